/*
 * Class loading runs Dimens.of once with a fixed list of DpUnits sizes and keeps the result in a
 * private static final field. Every call to getNormalDimensions therefore returns that same
 * instance, and no sizes are rebuilt later.
 */
package com.brilelor.kyc.ui.theme;

import unit.DpUnits;

/**
 * Abstract with only static members, so it is reached through its getter rather than instantiated.
 */
public abstract class NormalDimensionsHolder {
    /**
     * The arguments are positional and bind to Dimens parameters in order. 64 and 68 sit before
     * 53, so sorting the list would move values into other parameters. The list is the 56 sizes
     * from 0 to 400 dp.
     */
    private static final Dimens normalDimensions = Dimens.of(
            DpUnits.of(0),
            DpUnits.of(1),
            DpUnits.of(2),
            DpUnits.of(3),
            DpUnits.of(4),
            DpUnits.of(5),
            DpUnits.of(6),
            DpUnits.of(7),
            DpUnits.of(8),
            DpUnits.of(9),
            DpUnits.of(10),
            DpUnits.of(11),
            DpUnits.of(12),
            DpUnits.of(13),
            DpUnits.of(14),
            DpUnits.of(15),
            DpUnits.of(16),
            DpUnits.of(17),
            DpUnits.of(18),
            DpUnits.of(19),
            DpUnits.of(20),
            DpUnits.of(22),
            DpUnits.of(24),
            DpUnits.of(26),
            DpUnits.of(28),
            DpUnits.of(30),
            DpUnits.of(32),
            DpUnits.of(36),
            DpUnits.of(38),
            DpUnits.of(40),
            DpUnits.of(41),
            DpUnits.of(42),
            DpUnits.of(44),
            DpUnits.of(45),
            DpUnits.of(47),
            DpUnits.of(48),
            DpUnits.of(64),
            DpUnits.of(68),
            DpUnits.of(53),
            DpUnits.of(54),
            DpUnits.of(56),
            DpUnits.of(60),
            DpUnits.of(72),
            DpUnits.of(73),
            DpUnits.of(76),
            DpUnits.of(80),
            DpUnits.of(82),
            DpUnits.of(86),
            DpUnits.of(89),
            DpUnits.of(100),
            DpUnits.of(110),
            DpUnits.of(116),
            DpUnits.of(120),
            DpUnits.of(150),
            DpUnits.of(200),
            DpUnits.of(400)
    );

    /**
     * Returns the shared instance built at class initialization; no Dimens is created per call, so
     * two callers always receive the identical object.
     */
    public static final Dimens getNormalDimensions() {
        return normalDimensions;
    }
}
