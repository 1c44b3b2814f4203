/*
 * Gives game logic named methods that send fixed AzureLib animation commands for one shadow
 * eidolon. The commands are static and shared across instances, and each targets the single
 * base_controller registered by ShadowEidolonAnimator. Because there is only one controller, any
 * command replaces whatever the eidolon was playing, so a block cut off by a swing does not resume
 * by itself.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.ShadowEidolonEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ShadowEidolonDispatcher {
    private static final String CONTROLLER = "base_controller";

    /**
     * Idle and move loop until replaced. Callers pick between them, since this class keeps no
     * movement state.
     */
    private static final AzCommand IDLE = AzCommand.create(CONTROLLER, "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand MOVE = AzCommand.create(CONTROLLER, "move_forward", AzPlayBehaviors.LOOP);
    /**
     * Block and parry swing are separate one-shot animations. This class links them in no way, so
     * callers must send them in whatever order they need.
     */
    private static final AzCommand BLOCK = AzCommand.create(CONTROLLER, "block", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand PARRY_SWING = AzCommand.create(CONTROLLER, "parry_swing", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SWING = AzCommand.create(CONTROLLER, "swing", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Each erebus command names its own animation entry, separate from its plain counterpart;
     * callers choose which variant to send.
     */
    private static final AzCommand SWING_EREBUS = AzCommand.create(CONTROLLER, "swing_erebus", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand MADNESS = AzCommand.create(CONTROLLER, "phantoms_madness", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand FAST_SLASH = AzCommand.create(CONTROLLER, "fast_slash", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand FAST_SLASH_EREBUS = AzCommand.create(CONTROLLER, "fast_slash_erebus", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand CRESCENT = AzCommand.create(CONTROLLER, "crescent_slashes", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Unlike the other combat commands, stun loops. It keeps playing until the caller sends a
     * different command to end it.
     */
    private static final AzCommand STUN = AzCommand.create(CONTROLLER, "stun", AzPlayBehaviors.LOOP);

    private final ShadowEidolonEntity entity;

    public ShadowEidolonDispatcher(ShadowEidolonEntity entity) {
        this.entity = entity;
    }

    public void idle() { IDLE.sendForEntity(entity); }
    public void move() { MOVE.sendForEntity(entity); }

    public void block() { BLOCK.sendForEntity(entity); }
    public void parrySwing() { PARRY_SWING.sendForEntity(entity); }

    public void swing() { SWING.sendForEntity(entity); }
    public void swingErebus() { SWING_EREBUS.sendForEntity(entity); }

    public void madness() { MADNESS.sendForEntity(entity); }

    public void fastSlash() { FAST_SLASH.sendForEntity(entity); }
    public void fastSlashErebus() { FAST_SLASH_EREBUS.sendForEntity(entity); }

    public void crescent() { CRESCENT.sendForEntity(entity); }

    public void stun() { STUN.sendForEntity(entity); }
}
