/*
 * Hosts the dashboard screen in a rectangular bottom sheet built on BaseBottomSheet, with filters
 * as its trailing slot. The extensions open or close that sheet by launching the suspending show
 * or hide in the caller's scope, and they return the Job.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import com.brilelor.kyc.common.composable.BaseBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun InsuranceDashboardModalSheet(
    sheetState: ModalBottomSheetState,
    filters: @Composable () -> Unit,
    content: @Composable () -> Unit
) = BaseBottomSheet(
    sheetState = sheetState,
    content = content,
    sheetShape = RectangleShape
) {
    filters()
}

fun ModalBottomSheetState.hideSheet(scope: CoroutineScope): Job =
    scope.launch { hide() }

fun ModalBottomSheetState.showSheet(scope: CoroutineScope): Job =
    scope.launch { show() }
