/*
 * Horizontal or vertical row of an icon and a label inflated from widget_image_text_layout. The
 * constructor reads sizes, colors, text and flags from the ImageTextLayout styleable, or falls
 * back to fixed defaults when built without attributes. It applies them to the inflated ImageView
 * and TextView. The fields mirror what the setters last applied, and each setter updates its field
 * and the matching view. Sizes and margins are in pixels throughout.
 */
package com.dratefen.toolbox.mvvm.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import app.util.ActivityUtils
import com.dratefen.toolbox.R
import com.ms.mvvmpower.R as MvvmR

class ImageTextLayout : LinearLayout {
    private var text: String? = null
    private var textColors: ColorStateList? = null
    /**
     * Pixels; applied with COMPLEX_UNIT_PX, so the default 16 is 16 px, not 16 sp.
     */
    private var textSize = 0
    private var imageDrawable: Drawable? = null
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Gap between icon and text, placed below the icon when vertical and to its right when
     * horizontal.
     */
    private var itemMargin = 0
    private var textBold = false

    val imageView: ImageView
    val textView: TextView

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, -1) {

        // 24 dp in pixels, rounded: density 2.0 gives 24*2+0.5 = 48.5, so 48 px; density 2.625
        // gives 63.5, so 63 px.
        val imageSize = ActivityUtils.getResources(context).displayMetrics.let {
            (24.0f * it.density + 0.5f).toInt()
        }
        // Only the attribute path can turn centering off; without attributes the content is always
        // centered.
        var centerInParent = true
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.ImageTextLayout)
                .also { ta ->
                    imageDrawable = ta.getDrawable(R.styleable.ImageTextLayout_itl_image)
                    textSize = ta.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_textSize, 16)
                    textColors = ta.getColorStateList(R.styleable.ImageTextLayout_itl_textColor)
                    text = ta.getString(R.styleable.ImageTextLayout_itl_text)
                    imageWidth = ta.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_imageWidth, imageSize)
                    imageHeight = ta.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_imageHeight, imageSize)
                    itemMargin = ta.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_itemMargin, 0)
                    centerInParent = ta.getBoolean(R.styleable.ImageTextLayout_itl_centerInParent, true)
                    textBold = ta.getBoolean(R.styleable.ImageTextLayout_itl_textBold, false)
                    // The TypedArray is recycled only after every value has been copied into
                    // fields.
                    ta.recycle()
                }
        } else {
            // Without attributes, textBold stays false and the text starts empty.
            this.imageDrawable = resources.getDrawable(MvvmR.mipmap.ps_ic_default_arrow)
            this.textSize = 16
            this.textColors = resources.getColorStateList(R.color.color_1d1d1d)
            this.text = ""
            this.imageWidth = imageSize
            this.imageHeight = imageSize
            this.itemMargin = 0
        }

        if (centerInParent) {
            this.gravity = Gravity.CENTER
        }
        // With attachToRoot true the return value is this layout, and the layout file must contain
        // ivIcon and tvTitle or the !! calls throw.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_image_text_layout, this, true)
        imageView = view.findViewById<ImageView>(R.id.ivIcon)!!
        textView = view.findViewById<TextView>(R.id.tvTitle)!!
        imageView.setImageDrawable(imageDrawable)
        // The cast requires ivIcon's parent in the inflated layout to be a LinearLayout.
        val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        // Orientation is read once here; changing it later leaves the margin on the side chosen at
        // construction.
        if (orientation == VERTICAL) {
            layoutParams.bottomMargin = itemMargin
        } else {
            layoutParams.rightMargin = itemMargin
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        textView.setTextColor(textColors)
        textView.text = text
        if (textBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    /**
     * Value in pixels; requestLayout makes the new size take effect on the next pass.
     */
    fun setImageHeight(i: Int) {
        imageHeight = i
        (imageView.layoutParams as LinearLayout.LayoutParams).height = imageHeight
        imageView.requestLayout()
    }

    /**
     * Only the drawable changes; the icon keeps its stored width and height.
     */
    fun setImageRes(@DrawableRes i: Int) {
        imageDrawable = resources.getDrawable(i)
        imageView.setImageDrawable(imageDrawable)
    }

    fun setImageWidth(i: Int) {
        imageWidth = i
        (imageView.layoutParams as LinearLayout.LayoutParams).width = imageWidth
        imageView.requestLayout()
    }

    /**
     * Sets bottomMargin when vertical and rightMargin when horizontal.
     */
    fun setItemMargin(i: Int) {
        // Only the side for the current orientation is written, so a margin set earlier on the
        // other side remains.
        itemMargin = i
        if (orientation == VERTICAL) {
            (imageView.layoutParams as LinearLayout.LayoutParams).bottomMargin = i
        } else {
            (imageView.layoutParams as LinearLayout.LayoutParams).rightMargin = i
        }
        imageView.requestLayout()
    }

    /**
     * Takes a color resource id, not an ARGB value; a raw color here is looked up as a resource
     * id.
     */
    fun setTextColor(@ColorRes i: Int) {
        textColors = resources.getColorStateList(i)
        textView.setTextColor(textColors)
    }

    /**
     * Interpreted as pixels, like the textSize attribute.
     */
    fun setTextSize(@Dimension i: Int) {
        textSize = i
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * Null shows an empty label.
     */
    fun setTextString(str: String?) {
        text = str
        textView.text = text
    }
}
