/*
 * Tracks a client's optimistic shots. reserve records a pending sequence and spaces shots by
 * fireInterval, and reconcile applies the server's sequence and ammo, dropping pending entries at
 * or below that sequence. Ammo available to fire is the last authoritative ammo minus the pending
 * reservations.
 */
package com.ralnonia.legends.guns;

import java.util.NavigableSet;
import java.util.TreeSet;

/** Optimistic shot reservation and reconciliation state. */
public final class ShotPrediction {

    private final NavigableSet<Integer> pending = new TreeSet<>();
    private int acknowledged;
    private int ammunition;
    private double nextShot;

    public void reset(int authoritativeSequence, int authoritativeAmmo) {
        this.pending.clear();
        this.acknowledged = authoritativeSequence;
        this.ammunition = authoritativeAmmo;
        this.nextShot = 0.0;
    }

    public boolean reserve(int sequence, double currentTime, int fireInterval) {
        // Rejects sequences already acknowledged or pending, shots before nextShot, and cases with
        // no ammo left after reservations; ammo 3 with 2 pending still allows one shot.
        if (sequence <= this.acknowledged || this.pending.contains(sequence)
                || currentTime < this.nextShot || availableAmmo() <= 0) return false;
        this.pending.add(sequence);
        this.nextShot = currentTime + fireInterval;
        return true;
    }

    /** Ignores state older than the last acknowledged sequence. */
    public void reconcile(int sequence, int authoritativeAmmo) {
        // An equal sequence is still applied, so a repeated acknowledgement refreshes ammo.
        // headSet with true clears the pending entries inclusively.
        if (sequence < this.acknowledged) return;
        this.acknowledged = sequence;
        this.ammunition = Math.max(0, authoritativeAmmo);
        this.pending.headSet(sequence, true).clear();
    }

    public int availableAmmo() {
        return Math.max(0, this.ammunition - this.pending.size());
    }

    public int pendingShots() {
        return this.pending.size();
    }
}
