package androidx.databinding;

/** Normally generated; the app declares no binding adapters, so it has no members. */
public interface DataBindingComponent {
}
