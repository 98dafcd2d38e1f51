package androidx.databinding;

/**
 * The app's binding component, which a data binding build generates beside the mapper. No layout
 * uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
