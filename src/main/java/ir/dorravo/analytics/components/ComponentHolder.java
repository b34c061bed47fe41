/*
 * Holds the core, session and Sentry components in public static fields that every caller shares
 * and that stay null until they are assigned.
 */
package ir.dorravo.analytics.components;

import ir.dorravo.di.CoreComponent;
import ir.dorravo.sentry.di.SentryComponent;
import ir.dorravo.session.di.SessionComponent;

import org.jetbrains.annotations.NotNull;

public final class ComponentHolder {
    public static CoreComponent core;
    public static SessionComponent session;
    public static SentryComponent sentry;

    @NotNull
    public static final ComponentHolder instance = new ComponentHolder();
}
