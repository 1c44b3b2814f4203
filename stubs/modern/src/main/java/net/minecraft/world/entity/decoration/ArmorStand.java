// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Rotations;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A stand that wears armor, with a pose for each limb. */
public class ArmorStand extends LivingEntity {
    /**
     * Every pose starts at zero rotation in this stub, unlike the game, where the arms and legs
     * start slightly angled (left arm -10, 0, -10; right arm -15, 0, 10; left leg -1, 0, -1; right
     * leg 1, 0, 1).
     */
    private static final Rotations STRAIGHT = new Rotations(0.0F, 0.0F, 0.0F);

    private boolean marker;
    private Rotations headPose = STRAIGHT;
    private Rotations bodyPose = STRAIGHT;
    private Rotations leftArmPose = STRAIGHT;
    private Rotations rightArmPose = STRAIGHT;
    private Rotations leftLegPose = STRAIGHT;
    private Rotations rightLegPose = STRAIGHT;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    /** isMarker (the name some callers use) */
    public boolean isMarker() { return m_31677_(); }

    /** isMarker */
    public boolean m_31677_() {
        return this.marker;
    }

    /** getHeadPose */
    public Rotations m_31680_() {
        return this.headPose;
    }

    /** getBodyPose */
    public Rotations m_31685_() {
        return this.bodyPose;
    }

    /** getLeftArmPose */
    public Rotations m_31688_() {
        return this.leftArmPose;
    }

    /** getRightArmPose */
    public Rotations m_31689_() {
        return this.rightArmPose;
    }

    /** getLeftLegPose */
    public Rotations m_31691_() {
        return this.leftLegPose;
    }

    /** getRightLegPose */
    public Rotations m_31694_() {
        return this.rightLegPose;
    }

    private boolean showArms;
    private boolean noBasePlate;

    public ArmorStand(Level level, double x, double y, double z) {
        this(net.minecraft.world.entity.EntityType.f_20529_, level);
        m_6034_(x, y, z);
    }

    /** setHeadPose, setBodyPose, setLeftArmPose, setRightArmPose, setLeftLegPose, setRightLegPose */
    public void m_31597_(Rotations pose) {
        this.headPose = pose;
    }

    public void m_31616_(Rotations pose) {
        this.bodyPose = pose;
    }

    public void m_31623_(Rotations pose) {
        this.leftArmPose = pose;
    }

    public void m_31628_(Rotations pose) {
        this.rightArmPose = pose;
    }

    public void m_31639_(Rotations pose) {
        this.leftLegPose = pose;
    }

    public void m_31651_(Rotations pose) {
        this.rightLegPose = pose;
    }

    /** setShowArms, isShowArms */
    public void m_31675_(boolean showArms) {
        this.showArms = showArms;
    }

    /** setNoBasePlate, isNoBasePlate */
    public void m_31678_(boolean noBasePlate) {
        this.noBasePlate = noBasePlate;
    }
}
