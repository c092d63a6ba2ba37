/*
 * Renders a white bottom-sheet body that lists question-and-answer pairs between a close icon and
 * a full-width action button. SecuritySettlementInfoBottomSheetScreen lays out the column and
 * passes each pair to QuestionAnswer, which stacks the question over the answer using theme
 * spacing. The sheet exits only through two callbacks: the icon calls dismiss and the button calls
 * onAction. Because onAction defaults to dismiss, a caller that passes only the list and dismiss
 * gets an okay button that closes the sheet.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.getSpaceTheme
import com.pellavio.app.brilelor2.compose.ui.theme.getTextB1Base
import com.pellavio.app.brilelor2.compose.ui.theme.getTextH3Base
import com.pellavio.app.brilelor2.compose.ui.theme.getTextKnockOffBase

/**
 * actionButtonText must be a string resource id because it is resolved with stringResource. The
 * onAction default is bound per call, so it refers to the dismiss passed in that call.
 */
@Composable
fun SecuritySettlementInfoBottomSheetScreen(
    qnaList: List<Pair<String, String>>,
    dismiss: () -> Unit,
    @StringRes actionButtonText: Int = AppStringResources.okay,
    onAction:() -> Unit = dismiss
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(getSpaceTheme().sectionSpacing()),
        horizontalAlignment = Alignment.Start,
    ) {
        // align(Alignment.End) moves only the icon to the right while every other child stays at
        // the start. The clickable modifier is the sheet's own dismiss path.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            modifier = Modifier
                .clickable { dismiss() }
                .align(Alignment.End),
            tint = AppColors.closeIconTint()
        )
        // Pairs render in list order. An empty list leaves just the icon and the button.
        qnaList.forEach { (question, answer) ->
           QuestionAnswer(question = question, answer = answer)
        }
        // The button's top padding adds to the bottom padding the last answer already carries, so
        // the gap before the button is larger than the gap between pairs.
        OutlinedButton(
            onClick = onAction,
            modifier = Modifier
                .padding(top = getSpaceTheme().sectionSpacing(),)
                .fillMaxWidth(),
            shape = ThemeShapes.buttonShape(),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground()),
        ) {
            Text(
                text = stringResource(
                    id = actionButtonText
                ),
                style = getTextKnockOffBase(AppColors.buttonText()),
                modifier = Modifier.padding(vertical = getSpaceTheme().buttonTextPadding())
            )
        }
    }
}

@Composable
fun QuestionAnswer(question : String,answer : String) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        Text(text = question, style = getTextH3Base(AppColors.questionText()))
        // This bottom section spacing is what separates one pair from the next.
        Text(
            text = answer,
            modifier = Modifier.padding(
                top = getSpaceTheme().textSpacing(),
                bottom = getSpaceTheme().sectionSpacing()
            ),
            style = getTextB1Base(AppColors.answerText())
        )
    }
}
