/*
 * Holds static, mutable references to the core, sentry, referrer, lifecycle and session
 * components, so code can reach them without passing them along. Each field starts null and stays
 * so until assigned.
 */
package ir.dorravo.attribution.component;

import ir.dorravo.di.CoreComponent;
import ir.dorravo.lifecycle.di.LifecycleComponent;
import ir.dorravo.referrer.di.ReferrerComponent;
import ir.dorravo.sentry.di.SentryComponent;
import ir.dorravo.session.di.SessionComponent;

import org.jetbrains.annotations.NotNull;

public final class ComponentHolder {
    public static CoreComponent coreComponent;
    public static SentryComponent sentryComponent;
    public static ReferrerComponent referrerComponent;
    public static LifecycleComponent lifecycleComponent;
    public static SessionComponent sessionComponent;
    @NotNull
    public static final ComponentHolder INSTANCE = new ComponentHolder();
}
