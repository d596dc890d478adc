/*
 * Wraps one AppCompatActivity, handed to n_2.f under the name "activity" before it is kept in a
 * final field.
 */
package injection;

import androidx.appcompat.app.AppCompatActivity;

import en.n_2;

public final class ActivityHolder {

    private final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        n_2.f(activity, "activity");
        this.activity = activity;
    }
}
