package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates. The app declares no binding
 * adapters, so it has no members; bindings receive null or an instance of it.
 */
public interface DataBindingComponent {
}
