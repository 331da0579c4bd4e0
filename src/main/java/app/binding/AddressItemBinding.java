/*
 * View binding for an address list row. inflate builds the row from item_address and checks each
 * required child id in turn. It returns a binding holding the CardView root and the two text
 * views, or throws naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;

public final class AddressItemBinding implements androidx.viewbinding.ViewBinding {
 public final androidx.cardview.widget.CardView root;
 public final RobotoW700 addressText;
 public final RobotoW500 nameText;

 public AddressItemBinding(
  CardView root,
  RobotoW700 addressText,
  RobotoW500 nameText) {
  this.root = root;
  this.addressText = addressText;
  this.nameText = nameText;
 }

 public static AddressItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
  // False means the row is not attached to parent here; the RecyclerView only supplies layout
  // parameters.
  View root = inflater.inflate(R.layout.item_address, parent, false);
  // id always holds the last id checked, so if txt_address_data yields null the exception names
  // that entry. The two icons are checked but not kept.
  int id = R.id.icon_airpods;
  if ((AppCompatImageView) w7.a_2.i(root, id) != null) {
   id = R.id.icon_arrow;
   if ((AppCompatImageView) w7.a_2.i(root, id) != null) {
    id = R.id.txt_address_data;
    var addressText = (RobotoW700) w7.a_2.i(root, id);
    if (addressText != null) {
     id = R.id.txt_address_name;
     var nameText = (RobotoW500) w7.a_2.i(root, id);
     if (nameText != null) {
      return new AddressItemBinding((CardView) root,
       addressText,
       nameText);
     }
    }
   }
  }
  // getResourceName gives the full package:type/entry name of the failing id.
  String resourceName = root.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
 }

 @Override
 public final View getRoot() {
  return root;
 }
}
