/*
 * Unit checks, run without the started game, of an automatic trigger's shot pacing and hold lapse
 * and of a penetration energy limit, each on a fresh object.
 */
package com.ralnonia.legends.guns;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AutomaticGunTriggerTest {

    @Test
    void aHeldTriggerWaitsBeforeTheFirstShotThenPacesShots() {
        AutomaticGunTrigger trigger = new AutomaticGunTrigger();
        // With an interval of 3, the first shot waits until 104, four ticks after the press at
        // 100. After that, each shot comes three ticks after the last one, at 104 and then 107.
        assertFalse(trigger.request(100, 3));
        assertFalse(trigger.request(103, 3));
        assertTrue(trigger.request(104, 3));
        assertFalse(trigger.request(106, 3));
        assertTrue(trigger.request(107, 3));
    }

    @Test
    void aHoldLapsesAfterMoreThanSixQuietTicks() {
        AutomaticGunTrigger trigger = new AutomaticGunTrigger();
        trigger.request(100, 3);
        // The last request was at 100, so six quiet ticks still hold the trigger and the seventh
        // lets it lapse.
        assertFalse(trigger.expired(106));
        assertTrue(trigger.expired(107));
    }

    @Test
    void penetrationStopsWhenTooLittleEnergyWouldRemain() {
        PenetrationBudget budget = new PenetrationBudget();
        assertTrue(budget.canPass(0.85));
        assertFalse(budget.canPass(0.86));
    }
}
