/*
 * Runs a two-dimensional cloth chain in which each Point stores its current and previous position,
 * and the gap between them acts as its velocity. Each call to simulate first turns the entity's
 * movement into smoothed motion values and several current/previous value pairs that the getters
 * expose with partialTicks. It then moves every unlocked point, keeps points on one side of the
 * anchor, limits the bend at each joint, relaxes stick lengths, and finally caps each stick's
 * angle from straight down. Sticks hold references to the same Point objects that are in points,
 * so both lists must be built and cleared together.
 */
package com.ralnonia.legends.utils.sim;

import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.Vector2f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class StickSimulation {
    public List<Point> points = new ArrayList<>();
    public List<Stick> sticks = new ArrayList<>();

    /**
     * Reassigned at the start of every simulate call, so a value set from outside lasts only until
     * the next step.
     */
    public float gravity = 25f;
    public int numIterations = 4;

    /**
     * Largest allowed deviation, in degrees, from a straight 180-degree joint.
     */
    private float maxBend = 12f;
    private float groundClearance;
    /**
     * Each previous* field is copied from its partner just before that partner is updated. This
     * gives the matching getter the last two step values to pass to Mth.m_14179_.
     */
    private float previousGroundClearance;
    private float sidewaysSwing;
    private float previousSidewaysSwing;
    private float flightWind;
    private float previousFlightWind;
    private float groundWind;
    private float previousGroundWind;
    private float spread;
    private float previousSpread;
    private float fallLift;
    private float previousFallLift;
    private float airflow;
    private float previousAirflow;

    private float smoothedMotionX;
    private float smoothedMotionY;
    private float smoothedMotionZ;
    private float smoothedTurn;
    private float capeAnchorMovement;
    private boolean motionInitialized;
    private boolean capeAnchorInitialized;

    public float getAirflow(float partialTicks) {
        return Mth.m_14179_(partialTicks, previousAirflow, airflow);
    }

    /**
     * A teleport clears the stored value and returns 0. The next normal call then seeds the stored
     * value directly instead of blending it with a stale one.
     */
    public double filterCapeAnchorMovement(double movement, boolean teleported) {
        if (teleported) {
            capeAnchorMovement = 0f;
            capeAnchorInitialized = false;
            return 0d;
        }

        var clamped = (float) Mth.m_14008_(movement, -2d, 2d);
        if (!capeAnchorInitialized) {
            capeAnchorMovement = clamped;
            capeAnchorInitialized = true;
        } else {
            capeAnchorMovement = Mth.m_14179_(0.3f, capeAnchorMovement, clamped);
        }

        return capeAnchorMovement;
    }

    public float getFallLift(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousFallLift, this.fallLift);
    }

    public float getSpread(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousSpread, this.spread);
    }

    public float getFlightWind(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousFlightWind, this.flightWind);
    }

    public float getGroundWind(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousGroundWind, this.groundWind);
    }

    public float getSidewaysSwing(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousSidewaysSwing, this.sidewaysSwing);
    }

    public float getGroundClearance(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.previousGroundClearance, this.groundClearance);
    }

    public void simulate(LivingEntity entity) {
        if (points.isEmpty()) {
            return;
        }

        var restrictCapePhysics = EntityHelper.restrictCapePhysics(entity);
        this.gravity = restrictCapePhysics ? 70f : 25f;

        var deltaTime = 0.05F;
        var vGravity = new Vector2f(0, this.gravity * deltaTime);
        var tmp = new Vector2f(0, 0);

        // (dX, dY, dZ) is the change from the f_1985x_ fields to the current coordinates. It is
        // used as the raw motion only when it is under 4 long and its square is larger than the
        // squared velocity. For example, a distance of 2 gives diaT 4, which beats a velocity
        // squared of 0.01. Any distance of 4 or more gives diaT 0, so velocity is used.
        var dX = entity.m_20185_() - entity.f_19854_;
        var dY = entity.m_20186_() - entity.f_19855_;
        var dZ = entity.m_20189_() - entity.f_19856_;
        var diaDist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

        var isFlying = !entity.m_20096_() && !entity.m_5842_()
                && (EntityHelper.isFlying(entity) || EntityHelper.isGliding(entity) || entity.m_21255_());
        var velX = entity.m_20184_().f_82479_;
        var velY = entity.m_20184_().f_82480_;
        var velZ = entity.m_20184_().f_82481_;
        var velT = velX * velX + velY * velY + velZ * velZ;
        var diaT = diaDist < 4 ? diaDist * diaDist : 0;
        var rawX = (float) (diaT > velT ? dX : velX);
        var rawY = (float) (diaT > velT ? dY : velY);
        var rawZ = (float) (diaT > velT ? dZ : velZ);

        // The first step, and only the first, copies the raw motion directly so smoothing does not
        // start from zero.
        if (!this.motionInitialized) {
            this.smoothedMotionX = rawX;
            this.smoothedMotionY = rawY;
            this.smoothedMotionZ = rawZ;
            this.motionInitialized = true;
        } else {
            var rawSpeedSq = rawX * rawX + rawY * rawY + rawZ * rawZ;
            var smoothedSpeedSq = this.smoothedMotionX * this.smoothedMotionX
                    + this.smoothedMotionY * this.smoothedMotionY
                    + this.smoothedMotionZ * this.smoothedMotionZ;
            // Uses a larger factor (0.35) when the raw speed is above the smoothed speed, and 0.2
            // otherwise, so speeding up is followed faster than slowing down.
            var motionLerp = rawSpeedSq > smoothedSpeedSq ? 0.35f : 0.2f;

            this.smoothedMotionX = Mth.m_14179_(motionLerp, this.smoothedMotionX, rawX);
            this.smoothedMotionY = Mth.m_14179_(motionLerp, this.smoothedMotionY, rawY);
            this.smoothedMotionZ = Mth.m_14179_(motionLerp, this.smoothedMotionZ, rawZ);
        }

        var horizontalSpeed = Mth.m_14116_(this.smoothedMotionX * this.smoothedMotionX + this.smoothedMotionZ * this.smoothedMotionZ);
        // The vertical component counts only while flying, and the result never exceeds 3.
        var motionSpeed = Math.min(3f, isFlying
                ? Mth.m_14116_(horizontalSpeed * horizontalSpeed + this.smoothedMotionY * this.smoothedMotionY)
                : horizontalSpeed);

        this.previousAirflow = this.airflow;
        // On the ground, the target is horizontalSpeed / 0.45 before its bounds are applied, so a
        // speed of 0.225 gives 0.5.
        var targetAirflow = entity.m_5842_()
                ? 0f
                : isFlying
                    ? Mth.m_14036_(motionSpeed / 0.75f, 0f, 2.5f)
                    : Mth.m_14036_(horizontalSpeed / 0.45f, 0f, 1.25f);
        var airflowLerp = targetAirflow > this.airflow ? 0.28f : 0.14f;
        this.airflow = Mth.m_14179_(airflowLerp, this.airflow, targetAirflow);

        this.previousFlightWind = this.flightWind;
        var targetFlightWind = isFlying
                ? Mth.m_14036_(motionSpeed / 0.8f, restrictCapePhysics ? 0.75f : 0.5f, 1f)
                : 0f;
        this.flightWind = Mth.m_14179_(0.2f, this.flightWind, targetFlightWind);

        this.previousFallLift = this.fallLift;
        // Takes the larger of the negated velocity y and -dY, where -dY counts only when |dY| is
        // under 4. The fall-lift target then uses (speed - 0.12) / 0.9, so a speed of 0.57 gives
        // 0.5.
        var verticalFallSpeed = Math.max(-entity.m_20184_().f_82480_, Math.abs(dY) < 4 ? -dY : 0);
        var targetFallLift = !entity.m_20096_()
                && !isFlying
                && !entity.m_5842_()
                && !entity.m_20159_()
                ? Mth.m_14036_((float) (verticalFallSpeed - 0.12) / 0.9f, 0f, 1f)
                : 0f;
        this.fallLift = Mth.m_14179_(0.14f, this.fallLift, targetFallLift);

        var windTime = entity.f_19797_ * 0.16f + entity.m_19879_() * 0.73f;
        this.previousGroundWind = this.groundWind;
        // The ground-wind target is (horizontalSpeed - 0.025) / 0.155, so a speed of 0.1025 gives
        // 0.5.
        var targetGroundWind = entity.m_20096_()
                && !entity.m_5842_()
                && !entity.m_20159_()
                ? Mth.m_14036_((horizontalSpeed - 0.025f) / 0.155f, 0f, 1f)
                : 0f;
        var groundWindLerp = targetGroundWind > this.groundWind ? 0.22f : 0.1f;
        this.groundWind = Mth.m_14179_(groundWindLerp, this.groundWind, targetGroundWind);

        // Example: with motionSpeed 1 and groundWind 1, wind is 0.035 + 0.1 + 0.06 = 0.195.
        var wind = entity.m_5842_() ? 0.015f : 0.035f + Math.min(motionSpeed, 1.5f) * 0.1f + this.groundWind * 0.06f;
        var bodyRot = entity.f_20883_ * 0.017453292f;
        // Projects the smoothed x/z motion onto one body axis here, and onto the other axis for
        // backwardMotion below. Both axes come from Mth.m_14089_ and Mth.m_14031_ of bodyRot in
        // radians.
        var motionLocalX = this.smoothedMotionX * Mth.m_14089_(bodyRot) + this.smoothedMotionZ * Mth.m_14031_(bodyRot);

        var yawDifference = Mth.m_14177_(entity.f_20883_ - entity.f_20884_);
        var targetSmoothedTurn = Mth.m_14036_(yawDifference, -35f, 35f);
        this.smoothedTurn = Mth.m_14179_(0.22f, this.smoothedTurn, targetSmoothedTurn);
        // Example: motionLocalX -0.1 with no turn gives a target of 6 before the ±25 bounds.
        var targetSidewaysSwing = Mth.m_14036_((float) -motionLocalX * 60f - this.smoothedTurn * 0.85f, -25f, 25f);
        this.previousSidewaysSwing = this.sidewaysSwing;
        this.sidewaysSwing = Mth.m_14179_(0.18f, this.sidewaysSwing, targetSidewaysSwing);
        var backwardMotion = -this.smoothedMotionX * Mth.m_14031_(bodyRot) + this.smoothedMotionZ * Mth.m_14089_(bodyRot);
        var backwardSpeed = (float) Mth.m_14008_(backwardMotion, 0D, 1.5D);

        this.previousSpread = this.spread;
        // The second term mixes two ramps of backwardSpeed with weights 0.65 and 0.35, which add
        // to 1. On the ground it is then scaled by 0.95, and the result is compared with the
        // flight term.
        var targetSpread = entity.m_5842_()
                ? 0f
                : Math.max(
                        isFlying ? Mth.m_14036_(motionSpeed / 1.2f, restrictCapePhysics ? 1f : 0f, 1f) : 0f,
                        (Mth.m_14036_(backwardSpeed / 0.16f, 0f, 1f) * 0.65f + Mth.m_14036_(backwardSpeed / 0.4f, 0f, 1f) * 0.35f) * (isFlying ? 1f : 0.95f));
        var spreadLerp = targetSpread > this.spread ? 0.22f : 0.1f;
        this.spread = Mth.m_14179_(spreadLerp, this.spread, targetSpread);

        var clothWeight = restrictCapePhysics
                ? Mth.m_14179_(this.flightWind, 0.25f, 0.08f)
                : entity.m_5842_() ? 0.25f : 1f;
        // Example: backwardSpeed 0.2 with clothWeight 1 gives a drag of 1.1. Each point then takes
        // between 35% and 100% of that drag, depending on its exposure.
        var velocityDrag = backwardSpeed * 5.5f * clothWeight;

        this.previousGroundClearance = this.groundClearance;
        var targetGroundClearance = entity.m_20096_()
                && !entity.m_6069_()
                && !entity.m_20159_()
                && !restrictCapePhysics
                ? Mth.m_14036_(backwardSpeed / 0.12f, 0f, 1f) * (entity.m_20142_() ? 1.35f : 1.15f)
                : 0f;
        this.groundClearance = Mth.m_14179_(targetGroundClearance > this.groundClearance ? 0.34f : 0.16f, this.groundClearance, targetGroundClearance);

        for (var i = 0; i < this.points.size(); i++) {
            var point = this.points.get(i);
            if (point.locked) {
                continue;
            }

            // tmp keeps the position from before integration and becomes prevPosition at the end
            // of the step. The next step's velocity is therefore this step's whole displacement,
            // including gravity, drag and wind.
            tmp.copy(point.position);

            //velocity
            var dampening = restrictCapePhysics ? 0.65f : entity.m_5842_() ? 0.7f : 0.86f;
            var velScaleX = dampening;
            var velScaleY = dampening * 0.55f;
            point.position.x += Mth.m_14036_(point.position.x - point.prevPosition.x, -2f, 2f) * velScaleX;
            point.position.y += Mth.m_14036_(point.position.y - point.prevPosition.y, -2f, 2f) * velScaleY;

            //gravity
            point.position.subtract(vGravity);
            // Runs from 0 at the anchor to 1 at the last point. With 5 points, point 2 gets 0.5. A
            // single point avoids division by zero through the max.
            var exposure = (float) i / Math.max(1, this.points.size() - 1);
            point.position.x -= velocityDrag * (0.35f + 0.65f * exposure);

            //air
            point.position.x -= (wind * exposure) * (1f + 0.45f * Mth.m_14031_(windTime - exposure * 5f));

            point.prevPosition.copy(tmp);
        }


        var basePoint = this.points.get(0);
        for (var point : this.points) {
            if (point == basePoint)
                continue;

            // Any point with a larger x than the anchor is placed 0.1 behind it, so the chain
            // never crosses to the anchor's positive-x side.
            if (point.position.x - basePoint.position.x > 0) {
                point.position.x = basePoint.position.x - 0.1f;
            }
        }

        // Walks the joints from the second-to-last point back to point 1, measuring in degrees the
        // angle at point i between its neighbours. When the magnitude is under 168 or over 192,
        // point i+1 is re-placed at 169 or 191 degrees, keeping the angle's sign.
        for (var i = this.points.size() - 2; i >= 1; i--) {
            var angle = this.getAngle(this.points.get(i).position, this.points.get(i - 1).position, this.points.get(i + 1).position);
            angle *= 57.2958;

            if (angle > 360) {
                angle -= 360;
            }

            if (angle < -360) {
                angle += 360;
            }

            //Lock angle
            var actAngle = Math.abs(angle);
            if (actAngle < 180f - this.maxBend) {
                var desired = this.getReplacement(this.points.get(i).position, this.points.get(i - 1).position, angle, 180f - this.maxBend + 1f);
                // The replacement sits at the distance from vertex to prev, not at the stick
                // length. The relaxation pass below restores the lengths. A new Vector2f is
                // assigned, and prevPosition is left as it was.
                this.points.get(i + 1).position = desired;
            }

            if (actAngle > 180f + this.maxBend) {
                var desired = this.getReplacement(this.points.get(i).position, this.points.get(i - 1).position, angle, 180f + this.maxBend - 1f);
                this.points.get(i + 1).position = desired;
            }
        }

        // Each pass moves both ends of every stick to its centre plus or minus half its length
        // along the stick's direction. A locked end stays put, so sticks touching the anchor are
        // only half corrected per pass, and more numIterations bring the chain closer to exact
        // lengths.
        for (var i = 0; i < this.numIterations; i++) {
            for (var j = this.sticks.size() - 1; j >= 0; j--) {
                var stick = this.sticks.get(j);

                var stickCentre = stick.pointA.position.clone().add(stick.pointB.position).div(2f);
                var stickDir = stick.pointA.position.clone().subtract(stick.pointB.position).normalize();

                if (!stick.pointA.locked) {
                    stick.pointA.position = stickCentre.clone().add(stickDir.clone().mul(stick.length / 2f));
                }

                if (!stick.pointB.locked) {
                    stick.pointB.position = stickCentre.clone().subtract(stickDir.clone().mul(stick.length / 2f));
                }
            }
        }

        // Goes from the anchor outward, so each pointB is placed from a pointA that is already
        // final. The atan2 angle is measured from straight down, kept between 0 and maxAngle, and
        // pointB ends exactly stick.length from pointA.
        for (var i = 0; i < this.sticks.size(); i++) {
            var stick = this.sticks.get(i);

            if (!stick.pointB.locked) {
                var backAmount = stick.pointA.position.x - stick.pointB.position.x;
                var dropAmount = stick.pointA.position.y - stick.pointB.position.y;
                // The limit is Mth.m_14179_ of flightWind between 75 degrees (45 under
                // restrictCapePhysics) and 30 degrees, then converted to radians.
                var maxAngle = Mth.m_14179_(flightWind, restrictCapePhysics ? 45f : 75f, 30f) * 0.017453292f;
                var angle = Mth.m_14036_((float) Math.atan2(backAmount, dropAmount), 0f, maxAngle);

                stick.pointB.position.x = stick.pointA.position.x - Mth.m_14031_(angle) * stick.length;
                stick.pointB.position.y = stick.pointA.position.y - Mth.m_14089_(angle) * stick.length;
            }
        }
    }

    /**
     * Rotates the vector from vertex to prev by desired degrees, turned into radians and negated
     * for a negative angle, and returns vertex plus the rotated vector.
     */
    private Vector2f getReplacement(Vector2f vertex, Vector2f prev, double angle, double desired) {
        desired /= 57.2958;

        var mx = prev.x - vertex.x;
        var my = prev.y - vertex.y;

        if (angle < 0) {
            desired *= -1;
        }

        var cos = Math.cos(desired);
        var sin = Math.sin(desired);

        return new Vector2f((float) (mx * cos - my * sin + vertex.x), (float) (mx * sin + my * cos + vertex.y));
    }

    /**
     * Returns the difference of two atan2 headings in radians, so the result can lie anywhere from
     * -2π to 2π.
     */
    private double getAngle(Vector2f vertex, Vector2f prev, Vector2f next) {
        var alpha = Math.atan2(next.y - vertex.y, next.x - vertex.x);
        var beta = Math.atan2(prev.y - vertex.y, prev.x - vertex.x);

        return alpha - beta;
    }

    public static class Point {
        public Vector2f position = new Vector2f(0, 0);
        public Vector2f prevPosition = new Vector2f(0, 0);
        public boolean locked;

        /**
         * Passes prevPosition and position together with partialTicks to Mth.m_14179_, using the
         * same pair that the integration step keeps up to date.
         */
        public float getLerpX(float partialTicks) {
            return Mth.m_14179_(partialTicks, this.prevPosition.x, this.position.x);
        }

        public float getLerpY(float partialTicks) {
            return Mth.m_14179_(partialTicks, this.prevPosition.y, this.position.y);
        }
    }

    /**
     * Joins two Points that are shared with the points list. length is the distance the relaxation
     * pass enforces, and ICapeHolder sets it to 1.
     */
    public static class Stick {
        public Point pointA;
        public Point pointB;
        public float length;

        public Stick(Point a, Point b, float length) {
            this.pointA = a;
            this.pointB = b;
            this.length = length;
        }
    }
}
