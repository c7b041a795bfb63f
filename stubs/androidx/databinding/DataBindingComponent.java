// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler
// generates in the app; the app declares no binding adapter instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
