package com.lanrelio.officedepot.Modules.OfficeDepotRewards

/**
 * Private, so visible only inside this file; each step is in exactly one of these states.
 */
private enum class StepStatus {
    COMPLETED,
    ACTIVE,
    DISABLED
}
