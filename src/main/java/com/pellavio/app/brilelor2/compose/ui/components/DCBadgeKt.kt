/*
 * Draws a full-width badge that holds the PriorityDC icon, framed by a gold-toned gradient border.
 * A ShaderBrush builds the gradient from the badge's measured size, so it scales with the badge.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.Size
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes

@Composable
fun DCBadge() {
    val gradient = object : ShaderBrush() {
        // No color stops are given, so the four colors are spread evenly along the line. The line
        // runs from the top-middle point to the left-middle point. For a 200x40 badge, it goes
        // from (100, 0) to (0, 20).
        override fun createShader(size: androidx.compose.ui.geometry.Size): Shader = LinearGradientShader(
            colors = listOf(
                AppColors.colorEEC340,
                AppColors.colorFFFA8A,
                AppColors.colorDEAC17,
                AppColors.colorFEFE94
            ),
            from = Offset(size.width * 0.5f, 0f),
            to = Offset(0f, size.height * 0.5f)
        )
    }
    // The border and the background share this shape, so the fill follows the border's outline.
    val shape = ThemeShapes.badge
    // Modifier order matters here. The first padding adds top space outside the border. The last
    // padding insets the icon inside the border and the background.
    Row(
        modifier = Modifier
            .padding(top = Size.badgePadding, bottom = 0.dp)
            .fillMaxWidth()
            .border(
                Size.badgeBorderWidth,
                gradient,
                shape = shape
            )
            .background(AppColors.secondaryTwo120, shape = shape)
            .padding(horizontal = Size.badgePadding, vertical = Size.badgeVerticalPadding)
            ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon gets an explicit width and height from the theme sizes instead of its own
        // intrinsic size.
        PriorityDC(Modifier.size(Size.priorityIconWidth, Size.priorityIconHeight))
    }
}
