package androidx.databinding;

/**
 * The component that bindings hand to binding adapters with instance methods. The app's adapters are
 * all static, so it asks for nothing.
 */
public interface DataBindingComponent {
}
