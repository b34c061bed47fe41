/*
 * Holds one static, mutable StateValue, null until something assigns it.
 */
package ir.dorravo.state;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder {
    public static StateValue value;
    @NotNull
    public static final ValueHolder INSTANCE = new ValueHolder();
}
