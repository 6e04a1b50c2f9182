// Stand-in for androidx.databinding.ObservableFloat (data binding runtime): a float holder that
// notifies its callbacks when it changes.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {

    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (Float.compare(value, this.value) != 0) {
            this.value = value;
            notifyChange();
        }
    }
}
