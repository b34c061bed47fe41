package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Marks com.lorrinia.MyApplication as the Hilt root; MyApplication_ComponentTreeDeps names this
 * class as its root dependency.
 */
@AggregatedRoot(
    root = "com.lorrinia.MyApplication",
    rootPackage = "com.lorrinia",
    originatingRoot = "com.lorrinia.MyApplication",
    originatingRootPackage = "com.lorrinia",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MyApplication",
    originatingRootSimpleNames = "MyApplication"
)
public class _com_lorrinia_MyApplication {
}
