package ir.dorravo.internal

import ir.dorravo.AutomationUserIdState
import ir.dorravo.utils.common.LifecycleState
import ir.dorravo.utils.common.MultiStepLifecycleState

/**
 * Define lifecycle of this SDK.
 */
internal class CoreLifecycle {

    /**
     * All pre-initialization tasks should happen here.
     */
    private val preInitState = LifecycleState()

    /**
     * THIS IS CALLED INTERNALLY BY SDK. DO NOT CALL FROM HOST APP.
     */
    internal fun preInitComplete() = preInitState.complete()

    /**
     * Waits for the pre-init stage to finish before progressing to the next step.
     */
    fun waitForPreInit(todo: () -> Unit) = preInitState.wait(todo)

    /**
     * All post-initialization tasks should happen here.
     */
    private val postInitState = LifecycleState()

    /**
     * THIS IS CALLED INTERNALLY BY SDK. DO NOT CALL FROM HOST APP.
     */
    internal fun postInitComplete() {
        postInitState.complete()
    }

    /**
     * Whether all tasks during post-initialization has completed.
     */
    val isPostInitComplete: Boolean
        get() = postInitState.isCompleted

    /**
     * Waits for the post-init stage to finish before progressing to the next step.
     */
    fun waitForPostInit(todo: () -> Unit) = postInitState.wait(todo)

    /**
     * Completed by userIdCaptured(); callbacks given to waitForUserIdCapture are handed to this
     * state's wait.
     */
    private val userIdState = LifecycleState()

    internal fun userIdCaptured() = userIdState.complete()

    fun waitForUserIdCapture(todo: () -> Unit) = userIdState.wait(todo)

    /**
     * One step per AutomationUserIdState constant, keyed by its name, so a new enum constant
     * automatically adds a step.
     */
    private val automationUserIdState = MultiStepLifecycleState(AutomationUserIdState.values().map { it.name })

    internal fun automationUserIdCaptured(state: AutomationUserIdState) {
        automationUserIdState.complete(state.name)
    }

    /**
     * A null state passes a null step name to the multi-step wait; a non-null state passes only
     * that constant's name.
     */
    fun waitForAutomationUserIdCapture(state: AutomationUserIdState? = null, todo: () -> Unit) {
        automationUserIdState.wait(state?.name, todo)
    }
}
