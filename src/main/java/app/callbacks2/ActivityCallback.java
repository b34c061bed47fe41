/*
 * Wraps two static BaseActivity handlers as one Kotlin one-argument function: a nonzero type
 * treats the argument as an AuthType, zero treats it as a Unit, and the chosen handler's return
 * value is returned.
 */
package app.callbacks2;

import com.lorrinia.base.BaseActivity;
import com.lorrinia.extfunctions.AuthType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCallback implements Function1 {

    public final int type;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object w) {
        if (type != 0) {
            return BaseActivity.handleAuthEvent(activity, (AuthType) w);
        } else {
            return BaseActivity.handleCurrentPageEvent(activity, (Unit) w);
        }
    }
}
