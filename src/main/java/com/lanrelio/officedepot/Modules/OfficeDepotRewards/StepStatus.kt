package com.lanrelio.officedepot.Modules.OfficeDepotRewards

/**
 * Each step is in exactly one of these states.
 */
enum class StepStatus {
    COMPLETED,
    ACTIVE,
    DISABLED
}
