package androidx.databinding;

/**
 * Hand-written as the DataBinding compiler writes it in every app module: it would hold one getter
 * per class with instance @BindingAdapter methods. This app's binding adapters are all static, so it
 * is empty.
 */
public interface DataBindingComponent {
}
