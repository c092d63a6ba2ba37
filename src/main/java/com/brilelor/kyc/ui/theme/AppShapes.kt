package com.brilelor.kyc.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object AppShapes {
    /**
     * Shapes holds rounded corners with radii of 4, 8 and 10 dp.
     */
    val Shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(10.dp)
    )

    /**
     * This reads MaterialTheme's current shapes, so it returns the enclosing theme's medium shape
     * rather than the Shapes value above.
     */
    /** The rounded box each OTP digit sits in. */
    val otpCellShape = RoundedCornerShape(8.dp)

    val mediumShape: CornerBasedShape
        @Composable
        get() = MaterialTheme.shapes.medium
}
