package androidx.databinding;

/**
 * Stand-in for the databinding compiler's generated DataBindingComponent (databinding-runtime is
 * not served here). The app's layouts use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
