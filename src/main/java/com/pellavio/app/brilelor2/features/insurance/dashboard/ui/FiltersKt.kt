/*
 * Renders a horizontal row of tappable filter chips for the insurance dashboard. Filters always
 * emits one built-in chip first, made from a FilterProperties with a white background and a
 * filter-order icon, then one chip for each entry of the given list, with a spacer after every
 * chip. Each chip is drawn by FilterTag. A tap hands the matching FilterProperties back through
 * onFilterClick, so the caller decides what the tap does.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1

/**
 * Draws one chip: a rounded outline holding an optional left icon, the title and an optional right
 * icon, laid out left to right; a null icon id simply skips that icon.
 */
@Composable
private fun FilterTag(
    @StringRes title: Int,
    @DrawableRes leftIcon: Int?,
    @DrawableRes rightIcon: Int?,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(dimens().radius)
    // Clip comes before clickable and background, so the touch ripple and the fill stay inside the
    // rounded corners that the border outlines; padding comes last, so it sits inside the fill.
    Row(
        Modifier
            .border(
                dimens().borderWidth,
                color = secondary80Color,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick)
            .background(backgroundColor)
            .padding(
                horizontal = dimens().radius,
                vertical = dimens().verticalPadding
            ),
        Arrangement.Start,
        Alignment.Top
    ) {
        leftIcon?.let {
            Icon(
                painter = painterResource(leftIcon),
                contentDescription = "",
                modifier = Modifier.size(dimens().radius),
                tint = Color.Black
            )
        }

        // The spacers on both sides of the title are emitted whether or not the icons are present.
        HorizontalSpacer(dimens().spacing)
        Text(
            text = stringResource(title),
            style = textCaptionCP1(color = neutral100Color)
        )

        HorizontalSpacer(dimens().spacing)
        rightIcon?.let {
            Icon(
                painter = painterResource(rightIcon),
                contentDescription = "",
                modifier = Modifier.size(dimens().radius),
                tint = Color.Black
            )
        }
    }
}

/**
 * With the default empty onFilterClick the chips still show, but taps do nothing; an empty filters
 * list still yields the single built-in chip.
 */
@Composable
fun Filters(
    modifier: Modifier,
    filters: List<FilterProperties>,
    onFilterClick: (FilterProperties) -> Unit = {}
) {
    Row(
        modifier,
        Arrangement.Start,
        Alignment.Top
    ) {
        // The generic filter tag always comes first, followed by the given filters
        val defaultFilter =
            FilterProperties(
                AppStringResources.filter,
                Color.White.value,
                DrawableIds.ic_filter_order,
                filterType = ProductFilter.PremiumTypeFilter()
            )

        // The Color is rebuilt from the packed value stored in FilterProperties, so
        // Color.White.value comes back as white.
        FilterTag(
            title = defaultFilter.title,
            leftIcon = defaultFilter.leftIcon,
            rightIcon = defaultFilter.rightIcon,
            backgroundColor = Color(defaultFilter.backgroundColor),
            onClick = { onFilterClick(defaultFilter) }
        )

        HorizontalSpacer(dimens().verticalPadding)

        // Each click lambda captures its own entry, so tapping the second listed chip passes
        // filters[1] to onFilterClick.
        filters.forEach {
            FilterTag(
                title = it.title,
                leftIcon = it.leftIcon,
                rightIcon = it.rightIcon,
                backgroundColor = Color(it.backgroundColor),
                onClick = { onFilterClick(it) }
            )
            HorizontalSpacer(dimens().verticalPadding)
        }
    }
}
