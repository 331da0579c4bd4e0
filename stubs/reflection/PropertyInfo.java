// Adapter for kotlin.reflect.KProperty under the name the code uses for a delegated property's
// metadata (the `$$delegatedProperties` entries); nothing reads more than its name.
package reflection;

public interface PropertyInfo {
    String getName();
}
