/*
 * Fills a promotion card from a PromotionCodeMainBody: its title, an optional code with a copy
 * button, a footnote, an additional title, an optional countdown and a background colour.
 * Assigning a non-null mainBody runs setData, while assigning null leaves the current content on
 * screen. useCodeText is read only inside setData, so it has to be set before mainBody to take
 * effect, whereas copyButtonText writes straight to the button. The countdown runs on a single
 * CountDownTimer held in countDownTimer, which is replaced whenever a new end date is set and
 * cancelled when the view is detached.
 */
package com.lanvifen.androidapp.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import app.databinding.OrderDetailsBinding
import extensions.getColorCompat
import extensions.layoutInflater
import extensions.remainingTime
import extensions.toDate
import app.logging.Logger
import java.util.Date

class PromotionCodeView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * The binding is inflated with this view as its parent and attached to it immediately.
     */
    @JvmField val binding: OrderDetailsBinding = DataBindingUtil.inflate(context.layoutInflater(), R.layout.view_promotion_code, this, true)

    /**
     * Only one timer is kept; setData cancels the old one before it starts another.
     */
    @JvmField var countDownTimer: CountDownTimer? = null

    var mainBody: PromotionCodeMainBody? = null
        set(value) {
            field = value
            // Null is stored but triggers no redraw, so the previous promotion stays visible.
            if (field != null) {
                setData(field!!)
            }
        }

    var copyButtonText: String = ""
        set(value) {
            binding.copyCode.text = value
            field = value
        }

    /**
     * Changing this after mainBody has been set does not update the text already shown.
     */
    var useCodeText: String = ""

    @SuppressLint("SetTextI18n")
    private fun setData(promotionCode: PromotionCodeMainBody) {
        // The title goes into the binding's footerText view, and the background colour later goes
        // onto firstRow.
        val headerText = binding.footerText
        val container = binding.firstRow
        headerText.text = promotionCode.title
        // A null or empty code hides both the code row and the copy button.
        if(promotionCode.codeText.isNullOrEmpty()) {
            binding.copyCode.visibility = GONE
            binding.codeRoot.visibility = GONE
        } else {
            binding.valueOne.text = promotionCode.codeText
            // The trailing space separates this label from the next text on the row.
            binding.valueTwo.text = "${useCodeText} "
            binding.codeRoot.visibility = VISIBLE
            binding.copyCode.visibility = VISIBLE
        }

        // Set Footnote Text
        if (promotionCode.footnote.isNullOrEmpty()) {
            binding.footNote.visibility = GONE
        } else {
            binding.footNote.text = promotionCode.footnote
            binding.footNote.visibility = VISIBLE
        }

        // Set Title View
        if (promotionCode.additionalTitle.isNullOrEmpty()) {
            binding.additionalTitle.visibility = GONE
        } else {
            binding.additionalTitle.text = promotionCode.additionalTitle
            binding.additionalTitle.visibility = VISIBLE
        }

        // Handle Countdown Timer
        if (promotionCode.countdownEndDate.isNullOrEmpty()) {
            binding.countDownText.visibility = GONE
        } else {
            binding.countDownText.visibility = VISIBLE
            // This value feeds only the log line below; the countdown parses the date again.
            val endTime =
                promotionCode.countdownEndDate?.toDate()?.time ?: 0L // Default to 0 if null
            val currentTimeStamp = Date().time
            Logger.tree.debug("countdown end: $endTime, now: $currentTimeStamp, title: ${promotionCode.title}")

            // If toDate gives null, the countdown text and any running timer are left as they
            // were.
            promotionCode.countdownEndDate?.toDate()?.time?.let { endTime ->
                val timeLeft = endTime - Date().time
                setTimeToText(timeLeft)

                // The text is set at once from timeLeft, and the timer then refreshes it once a
                // second.
                if (promotionCode.countdownEndDate.remainingTime() != 0L) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    countDownTimer =
                        object : CountDownTimer(timeLeft, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                setTimeToText(millisUntilFinished)
                            }

                            // onFinish does nothing, so the text of the last tick stays on screen.
                            override fun onFinish() = Unit
                        }.start()
                } else {
                    // Cancel timer if countdown has expired
                    binding.countDownText.text = ""
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }
        }

        // Parse the backgroundHexColor and set it as the container's background
        val backgroundHexColor = promotionCode.backgroundHexColor
        // Any exception thrown while parsing the colour, for example from a null or malformed
        // value, falls back to white_300.
        try {
            val colorInt = Color.parseColor(backgroundHexColor)
            container.setBackgroundColor(colorInt)
        } catch (e: Exception) {
            container.setBackgroundColor((context.getColorCompat(R.color.white_300)))
        }
    }

    /**
     * Example: 93,784,000 ms is 1 day, 2 h, 3 m and 4 s, which shows as "26h 3m 4s". Whole years
     * are kept, and a negative time gives negative fields.
     */
    private fun setTimeToText(time: Long) {
        // Integer division truncates toward zero, so 59,999 ms gives "0h 0m 59s".
        val daysLeft = time / 86400000
        val hours = ((time / (1000 * 60 * 60)) % 24)
        val minutes = (time / (1000 * 60)) % 60
        val seconds = (time / 1000) % 60

        // For example, 90,000,000 ms gives daysLeft 1 and hours 1, which shows as "25h".
        val totalHours = if(daysLeft > 0)  (daysLeft * 24) + hours else hours
        binding.countDownText.text =
            "${totalHours}h ${minutes}m ${seconds}s"
    }

    /**
     * Nothing restarts the timer on reattach; only a new setData starts one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel the timer when the view is detached
        countDownTimer?.cancel()
        countDownTimer = null
    }
    /**
     * Lets code outside the class write a time into the countdown text, using the same format as
     * the ticking timer.
     */
    companion object { @JvmStatic fun updateTimeText(millis: Long, view: PromotionCodeView) = view.setTimeToText(millis) }
}

// The promotion card's views in the shared binding (view_promotion_code builds ProductInfoBinding).
private val OrderDetailsBinding.additionalTitle get() = titleView
private val OrderDetailsBinding.codeRoot get() = secondRow
private val OrderDetailsBinding.copyCode get() = valueThree
private val OrderDetailsBinding.countDownText get() = valueFour
private val OrderDetailsBinding.footNote get() = valueFive
