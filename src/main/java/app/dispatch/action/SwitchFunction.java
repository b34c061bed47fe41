/*
 * Packs four one-argument functions into one java.util.function.Function, picked by a kind code.
 * The stored target is the fixed first operand and the apply argument is the second. Kinds 0 to 2
 * route to W.a with a Function1, to DynamicColor.b with a TonalPalette and to DynamicColor.a with
 * an Hct, and any other kind goes to TemperatureCache.a.
 */
package app.dispatch.action;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.microsoft.clarity.g.W;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return W.a((Function1) this.target, obj);
            case 1:
                return DynamicColor.b((TonalPalette) this.target, (DynamicScheme) obj);
            case 2:
                return DynamicColor.a((Hct) this.target, (DynamicScheme) obj);
            // Reached for kind 3 and for any unlisted value, so a wrong kind fails with
            // ClassCastException unless target is a TemperatureCache.
            default:
                return TemperatureCache.a((TemperatureCache) this.target, (Hct) obj);
        }
    }
}
