// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// serves here. The generated bindings only pass this type around; the app declares no binding adapters,
// so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
