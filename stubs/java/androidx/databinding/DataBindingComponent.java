/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served on Maven Central):
 * the component handed through to the bindings; the app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
