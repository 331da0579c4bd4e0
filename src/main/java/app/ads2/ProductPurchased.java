/*
 * Value object for a purchase that is identified only by its purchase time. Equality, hashing and
 * the string form all use that one long, so two purchases with the same time compare equal.
 */
package app.ads2;

public final class ProductPurchased extends pc.BaseObject {
  public final long purchaseTime;
  
  public ProductPurchased(long j) {
    purchaseTime = j;
  }
  
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProductPurchased)) {
      return false;
    }
    ProductPurchased obj1 = (ProductPurchased) obj;
    return purchaseTime == obj1.purchaseTime;
  }
  
  public final int hashCode() {
    return Long.hashCode(purchaseTime);
  }
  
  public final String toString() {
    return "ProductPurchased(purchaseTime=" + purchaseTime + ")";
  }
}
