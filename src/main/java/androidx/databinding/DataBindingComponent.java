package androidx.databinding;

/**
 * The app's binding component, normally generated: the layouts declare no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
