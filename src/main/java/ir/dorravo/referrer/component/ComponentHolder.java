/*
 * Static slot for the core component; null until assigned, so read it after setup.
 */
package ir.dorravo.referrer.component;

import ir.dorravo.di.CoreComponent;

import org.jetbrains.annotations.NotNull;

public final class ComponentHolder {
    public static CoreComponent coreComponent;
    @NotNull
    public static final ComponentHolder INSTANCE = new ComponentHolder();
}
