/*
 * Bundles unrelated helpers behind one class. The instance side answers several plug-in
 * interfaces, mostly with fixed values, no-ops or one-line delegation, and adds a stack-trace
 * collapser that is its one method with a loop. The companion object holds shared constants
 * (colour matrices, a white point and lists of style attribute ids), three shared instances and a
 * mutable stateHolder slot. Its static helpers are functions of their arguments alone: escaping of
 * byte strings, sRGB channel linearization, derivation of property names from accessor names,
 * UTF-8 to UTF-16 decoding and reading a clock reference from a transport stream packet. The two
 * UTF-8 decoders rely on isNotContinuationByte; otherwise the helpers do not call one another and
 * need no call order.
 */
package app.util

import ads.AdComponent
import ads.AdConfig
import ads.AdSource
import ads.AdsFlags
import ads.AdsHandler
import ads.ByteReader
import ads.FixedSeekMapping
import ads.MediaInput
import ads.ProtocolDecodeException
import ads.SeekMapping
import ads.SplitIterator
import ads.SplitStrategy
import ads.StreamSeeker
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import animjson.JsonReadException
import animjson.JsonTokenReader
import animparser.JsonValues
import animparser.ScaledValueParser
import builtins.StandardFqNames
import bytes.ByteBlock
import checks.Checks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.fenvoto.clap.finder.flashlight.flashalert.R
import crashreport.StackTrimStrategy
import descriptors.ClassDecl
import descriptors.TypeParameterDecl
import descriptorutil.DescriptorNames
import events.UpdateEvent
import firebasecomponents.ComponentCreator
import firebasecomponents.ComponentLookup
import flags.FlagRegistry
import measurement.FlagDefinitions
import measurement.PackageNames
import measurement.SettingsSupplier
import naming.AsciiCase
import names.SymbolName
import protoutil.ProtoBytes
import resolve.ValueClassChecks
import splitting.TextSplitter
import types.TypeRef
import typeutil.TypeParameterBounds
import java.util.Collections

/**
 * The class declares no instance fields, so every interface method here depends only on its
 * arguments and the shared companion state, and the three shared instances behave identically.
 */
open class MaterialUtils() : SettingsSupplier, ScaledValueParser, StackTrimStrategy, StreamSeeker, AdsHandler,
        SplitStrategy, ComponentCreator {

    /**
     * Both secondary constructors discard their argument and delegate to the no-argument
     * constructor, so the value passed has no effect.
     */
    constructor(ignored: Int) : this()

    constructor(ignored: Any?) : this()

    /**
     * The result comes straight from the provider held by FlagRegistry.holder; nothing is cached
     * here, so each call asks that provider again.
     */
    override fun getSettings(): Any? {
        val flags = FlagDefinitions.all
        return FlagRegistry.holder.provider().readValue()
    }

    /**
     * A new SplitIterator is built on every call, so two calls over the same sequence give
     * independent iterators.
     */
    override fun iterateSplit(splitter: TextSplitter, sequence: CharSequence): Iterator<*> {
        return SplitIterator(splitter, sequence)
    }

    /**
     * The input is ignored and -1 is returned for every stream.
     */
    override fun getDefaultDurationUs(input: MediaInput): Long = -1L

    /**
     * Each call returns a fresh FixedSeekMapping built from the same sentinel that
     * readPcrFromPacket returns for a missing value, paired with 0.
     */
    override fun createSeekMap(): SeekMapping = FixedSeekMapping(-9223372036854775807L, 0L)

    /**
     * Shortens traces in which a block of frames repeats back to back, as deep recursion produces.
     * A repeat is detected when a frame reappears and the frames since its previous sighting are
     * followed immediately by an identical copy. Extra copies are dropped, while the first
     * occurrence and any later unrelated frames stay in order. Example: [A,B,A,B,A,B,C] keeps all
     * seven frames, and because nothing was removed the original array is returned; twenty A,B
     * pairs followed by C come out as ten pairs and C.
     */
    override fun collapseStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps a frame to the latest index at which the loop examined it. Frames jumped over as
        // part of a repeated block are not recorded, so their entries keep older indexes.
        val collapsedStackTrace = HashMap<StackTraceElement, Int>()
        // The output can never be longer than the input, so a buffer of the input's length is
        // enough; only the first newStackSize slots get filled.
        val temp = arrayOfNulls<StackTraceElement>(elements.size)
        var newStackSize = 0
        // Counts the kept occurrences of the current repeated block, including the first. It
        // restarts at 1 whenever a frame is appended normally.
        var repeats = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            var next = i
            var shouldAppend = true
            val previous = collapsedStackTrace[element]
            if (previous != null) {
                val current = i
                // n is the period of the suspected cycle: the distance from the frame's previous
                // sighting to here. For example, A at 0 and again at 2 gives n = 2.
                val n = current - previous
                // The candidate copy current..current+n-1 must lie inside the array. If it would
                // run past the end, the frame is treated as ordinary and appended.
                if (current + n <= elements.size) {
                    // Compares the n frames starting at the previous sighting with the n frames
                    // starting here, using StackTraceElement equality.
                    val hasRepeatingPattern = (0 until n).all { elements[previous + it] == elements[current + it] }

                    if (hasRepeatingPattern) {
                        val length = current - previous
                        // At most ten repetitions of the same sequence are kept.
                        if (repeats < 10) {
                            // Appends this copy after the ones already kept. Once the limit is
                            // reached, the block is still skipped below, but nothing more is
                            // written.
                            System.arraycopy(elements, current, temp, newStackSize, length)
                            newStackSize += length
                            repeats++
                        }
                        // Moves the scan to the last frame of this block, so the increment at the
                        // bottom of the loop lands on the frame right after it.
                        next = length - 1 + current
                        shouldAppend = false
                    }
                }
            }
            // Reached for frames not seen before, for frames whose comparison window does not fit,
            // and for frames whose following frames differ from the earlier block.
            if (shouldAppend) {
                temp[newStackSize++] = elements[i]
                repeats = 1
            }
            // This is recorded after the repeat check so that the check can still see the previous
            // sighting. The next copy of a block is then compared against this copy rather than
            // against the first one.
            collapsedStackTrace[element] = i
            i = next + 1
        }
        // Trims the buffer down to the frames actually kept.
        val result = arrayOfNulls<StackTraceElement>(newStackSize)
        System.arraycopy(temp, 0, result, 0, newStackSize)
        // Every slot below newStackSize was written, which makes the cast hold. When nothing was
        // dropped, the caller gets back the very array it passed in, not a copy.
        @Suppress("UNCHECKED_CAST")
        return if (newStackSize < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * Does nothing; tick values are ignored.
     */
    override fun onTick(tick: Long) {}

    /**
     * Passes the lookup unchanged to AnalyticsConnectorRegistrar's static helper and returns that
     * helper's result as is.
     */
    override fun registerComponents(input: ComponentLookup): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(input)
    }

    /**
     * Reads one float token, advancing the reader, and returns the product boxed as Any?. Example:
     * a token of 2.5 with a scale of 2 gives 5.0. A JsonReadException from the read propagates to
     * the caller.
     */
    @Throws(JsonReadException::class)
    override fun multiplyByScale(input: JsonTokenReader, scale: Float): Any? {
        return JsonValues.readFloat(input) * scale
    }

    /**
     * Final and empty: the event is ignored.
     */
    fun onUpdate(event: UpdateEvent) {}

    /**
     * Empty in this class; it is open so a subclass can react to stopping.
     */
    open fun onStop() {}

    companion object {

        /**
         * A process-wide mutable slot that stays null until something assigns it. With JvmField it
         * is a plain static field with no synchronization around reads or writes.
         */
        @JvmField
        var stateHolder: StateHolder? = null

        /**
         * The matrices and arrays in this companion are shared mutable arrays. Writing into any
         * element changes it for every user in the process.
         */
        @JvmField
        val XYZ_TO_CAM16RGB = arrayOf(
                floatArrayOf(0.401288f, 0.650173f, -0.051461f),
                floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
                floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        /**
         * Multiplying this matrix by XYZ_TO_CAM16RGB gives the identity to within rounding, so the
         * two convert in opposite directions. For example, the first row times the first column is
         * about 0.99999, and the first row times the second column is about 0.
         */
        @JvmField
        val CAM16RGB_TO_XYZ = arrayOf(
                floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
                floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
                floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        /**
         * Components are on a scale where the middle one is 100, matching the 0..100 range that
         * linearizeChannel produces.
         */
        @JvmField
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Each row sums to the matching WHITE_POINT_D65 entry divided by 100; the first row gives
         * 0.41233894 + 0.35762063 + 0.18051042 = 0.95047. Applied to a column of linear channels
         * of 100, 100, 100 (linearizeChannel(255) three times), it therefore yields that white
         * point.
         */
        @JvmField
        val SRGB_TO_XYZ = arrayOf(
                floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
                floatArrayOf(0.2126f, 0.7152f, 0.0722f),
                floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        /**
         * The shared instances are created when the companion is initialized. Since the class
         * holds no instance state, they differ only in identity.
         */
        @JvmField
        val primaryInstance = MaterialUtils()

        @JvmField
        val secondaryInstance = MaterialUtils()

        /**
         * The attribute lists below mix framework ids (android.R.attr), this app's ids (R.attr)
         * and ids from library R classes. Any code that reads values from these lists by position
         * depends on this order, so inserting or moving an entry shifts every index after it.
         */
        @JvmField
        val layoutScrollAttrs = intArrayOf(R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator)

        @JvmField
        val badgeAttrs = intArrayOf(
                R.attr.backgroundColor,
                R.attr.badgeGravity,
                R.attr.badgeHeight,
                R.attr.badgeRadius,
                R.attr.badgeShapeAppearance,
                R.attr.badgeShapeAppearanceOverlay,
                R.attr.badgeTextAppearance,
                R.attr.badgeTextColor,
                R.attr.badgeWidePadding,
                R.attr.badgeWidth,
                R.attr.badgeWithTextHeight,
                R.attr.badgeWithTextRadius,
                R.attr.badgeWithTextShapeAppearance,
                R.attr.badgeWithTextShapeAppearanceOverlay,
                R.attr.badgeWithTextWidth,
                R.attr.horizontalOffset,
                R.attr.horizontalOffsetWithText,
                R.attr.maxCharacterCount,
                R.attr.number,
                R.attr.offsetAlignmentMode,
                R.attr.verticalOffset,
                R.attr.verticalOffsetWithText,
        )

        @JvmField
        val bottomAppBarAttrs = intArrayOf(
                R.attr.addElevationShadow,
                com.appsflyer.R.attr.backgroundTint,
                com.appsflyer.R.attr.elevation,
                R.attr.fabAlignmentMode,
                R.attr.fabAlignmentModeEndMargin,
                R.attr.fabAnchorMode,
                R.attr.fabAnimationMode,
                R.attr.fabCradleMargin,
                R.attr.fabCradleRoundedCornerRadius,
                R.attr.fabCradleVerticalOffset,
                R.attr.hideOnScroll,
                R.attr.menuAlignmentMode,
                R.attr.navigationIconTint,
                R.attr.paddingBottomSystemWindowInsets,
                R.attr.paddingLeftSystemWindowInsets,
                R.attr.paddingRightSystemWindowInsets,
                R.attr.removeEmbeddedFabElevation,
        )

        @JvmField
        val navigationRailViewAttrs = intArrayOf(android.R.attr.minHeight, R.attr.compatShadowEnabled, R.attr.itemHorizontalTranslationEnabled)

        /**
         * The seven system-window inset entries appear here as a contiguous run, in the same order
         * as in systemWindowInsetsAttrs.
         */
        @JvmField
        val bottomSheetBehaviorAttrs = intArrayOf(
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.elevation,
                com.appsflyer.R.attr.backgroundTint,
                R.attr.behavior_draggable,
                R.attr.behavior_expandedOffset,
                R.attr.behavior_fitToContents,
                R.attr.behavior_halfExpandedRatio,
                R.attr.behavior_hideable,
                R.attr.behavior_peekHeight,
                R.attr.behavior_saveFlags,
                R.attr.behavior_significantVelocityThreshold,
                R.attr.behavior_skipCollapsed,
                R.attr.gestureInsetBottomIgnored,
                R.attr.marginLeftSystemWindowInsets,
                R.attr.marginRightSystemWindowInsets,
                R.attr.marginTopSystemWindowInsets,
                R.attr.paddingBottomSystemWindowInsets,
                R.attr.paddingLeftSystemWindowInsets,
                R.attr.paddingRightSystemWindowInsets,
                R.attr.paddingTopSystemWindowInsets,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.shouldRemoveExpandedCorners,
        )

        @JvmField
        val chipAttrs = intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.ellipsize,
                android.R.attr.maxWidth,
                android.R.attr.text,
                android.R.attr.checkable,
                R.attr.checkedIcon,
                R.attr.checkedIconEnabled,
                R.attr.checkedIconTint,
                R.attr.checkedIconVisible,
                R.attr.chipBackgroundColor,
                R.attr.chipCornerRadius,
                R.attr.chipEndPadding,
                R.attr.chipIcon,
                R.attr.chipIconEnabled,
                R.attr.chipIconSize,
                R.attr.chipIconTint,
                R.attr.chipIconVisible,
                R.attr.chipMinHeight,
                R.attr.chipMinTouchTargetSize,
                R.attr.chipStartPadding,
                R.attr.chipStrokeColor,
                R.attr.chipStrokeWidth,
                R.attr.chipSurfaceColor,
                com.appsflyer.R.attr.closeIcon,
                R.attr.closeIconEnabled,
                R.attr.closeIconEndPadding,
                R.attr.closeIconSize,
                R.attr.closeIconStartPadding,
                R.attr.closeIconTint,
                R.attr.closeIconVisible,
                R.attr.ensureMinTouchTargetSize,
                R.attr.hideMotionSpec,
                R.attr.iconEndPadding,
                R.attr.iconStartPadding,
                R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.showMotionSpec,
                R.attr.textEndPadding,
                R.attr.textStartPadding,
        )

        @JvmField
        val clockFaceAttrs = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)

        @JvmField
        val clockHandAttrs = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)

        @JvmField
        val extendedFabAttrs = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)

        @JvmField
        val floatingActionButtonAttrs = intArrayOf(
                android.R.attr.enabled,
                com.appsflyer.R.attr.backgroundTint,
                com.appsflyer.R.attr.backgroundTintMode,
                R.attr.borderWidth,
                com.appsflyer.R.attr.elevation,
                R.attr.ensureMinTouchTargetSize,
                R.attr.fabCustomSize,
                R.attr.fabSize,
                R.attr.hideMotionSpec,
                R.attr.hoveredFocusedTranslationZ,
                R.attr.maxImageSize,
                R.attr.pressedTranslationZ,
                R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.showMotionSpec,
                R.attr.useCompatPadding,
        )

        @JvmField
        val fabBehaviorAttrs = intArrayOf(R.attr.behavior_autoHide)

        @JvmField
        val foregroundAttrs = intArrayOf(
                android.R.attr.foreground,
                android.R.attr.foregroundGravity,
                R.attr.foregroundInsidePadding,
        )

        /**
         * The same seven ids, in the same order, also appear inside bottomSheetBehaviorAttrs.
         */
        @JvmField
        val systemWindowInsetsAttrs = intArrayOf(
                R.attr.marginLeftSystemWindowInsets,
                R.attr.marginRightSystemWindowInsets,
                R.attr.marginTopSystemWindowInsets,
                R.attr.paddingBottomSystemWindowInsets,
                R.attr.paddingLeftSystemWindowInsets,
                R.attr.paddingRightSystemWindowInsets,
                R.attr.paddingTopSystemWindowInsets,
        )

        @JvmField
        val autoCompleteTextViewAttrs = intArrayOf(
                android.R.attr.inputType,
                android.R.attr.popupElevation,
                R.attr.simpleItemLayout,
                R.attr.simpleItemSelectedColor,
                R.attr.simpleItemSelectedRippleColor,
                R.attr.simpleItems,
        )

        @JvmField
        val materialButtonAttrs = intArrayOf(
                android.R.attr.background,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.checkable,
                com.appsflyer.R.attr.backgroundTint,
                com.appsflyer.R.attr.backgroundTintMode,
                R.attr.cornerRadius,
                com.appsflyer.R.attr.elevation,
                com.appsflyer.R.attr.icon,
                R.attr.iconGravity,
                R.attr.iconPadding,
                R.attr.iconSize,
                com.appsflyer.R.attr.iconTint,
                com.appsflyer.R.attr.iconTintMode,
                R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.strokeColor,
                R.attr.strokeWidth,
                R.attr.toggleCheckedStateOnClick,
        )

        @JvmField
        val materialButtonToggleGroupAttrs = intArrayOf(
                android.R.attr.enabled,
                R.attr.checkedButton,
                R.attr.selectionRequired,
                R.attr.singleSelection
        )

        @JvmField
        val materialCalendarAttrs = intArrayOf(
                android.R.attr.windowFullscreen,
                R.attr.dayInvalidStyle,
                R.attr.daySelectedStyle,
                R.attr.dayStyle,
                R.attr.dayTodayStyle,
                R.attr.nestedScrollable,
                R.attr.rangeFillColor,
                R.attr.yearSelectedStyle,
                R.attr.yearStyle,
                R.attr.yearTodayStyle,
        )

        @JvmField
        val navigationItemAttrs = intArrayOf(
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                R.attr.itemFillColor,
                R.attr.itemShapeAppearance,
                R.attr.itemShapeAppearanceOverlay,
                R.attr.itemStrokeColor,
                R.attr.itemStrokeWidth,
                R.attr.itemTextColor,
        )

        @JvmField
        val compoundButtonAttrs = intArrayOf(
                android.R.attr.button,
                com.appsflyer.adrevenue.R.attr.buttonCompat,
                R.attr.buttonIcon,
                R.attr.buttonIconTint,
                R.attr.buttonIconTintMode,
                com.appsflyer.R.attr.buttonTint,
                R.attr.centerIfNoTextEnabled,
                R.attr.checkedState,
                R.attr.errorAccessibilityLabel,
                R.attr.errorShown,
                R.attr.useMaterialThemeColors,
        )

        @JvmField
        val checkboxTintAttrs = intArrayOf(com.appsflyer.R.attr.buttonTint, R.attr.useMaterialThemeColors)

        @JvmField
        val shapeAppearanceAttrs = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        /**
         * The framework lineHeight and the library lineHeight are separate resources with
         * different ids, so both entries are needed.
         */
        @JvmField
        val textLineHeightAttrs = intArrayOf(
                android.R.attr.letterSpacing,
                android.R.attr.lineHeight,
                com.appsflyer.R.attr.lineHeight,
        )

        @JvmField
        val textAppearanceLineHeightAttrs = intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.lineHeight,
                com.appsflyer.R.attr.lineHeight,
        )

        @JvmField
        val toolbarAttrs = intArrayOf(
                R.attr.logoAdjustViewBounds,
                R.attr.logoScaleType,
                R.attr.navigationIconTint,
                R.attr.subtitleCentered,
                R.attr.titleCentered,
        )

        @JvmField
        val dividerAttrs = intArrayOf(
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.color,
                R.attr.marginHorizontal,
                R.attr.shapeAppearance,
        )

        @JvmField
        val bottomNavigationViewAttrs = intArrayOf(
                com.appsflyer.R.attr.backgroundTint,
                com.appsflyer.R.attr.elevation,
                R.attr.itemActiveIndicatorStyle,
                R.attr.itemBackground,
                R.attr.itemIconSize,
                R.attr.itemIconTint,
                R.attr.itemPaddingBottom,
                R.attr.itemPaddingTop,
                R.attr.itemRippleColor,
                R.attr.itemTextAppearanceActive,
                R.attr.itemTextAppearanceInactive,
                R.attr.itemTextColor,
                R.attr.labelVisibilityMode,
                com.appsflyer.adrevenue.R.attr.menu,
        )

        @JvmField
        val circularProgressAttrs = intArrayOf(R.attr.materialCircleRadius)

        @JvmField
        val headerBehaviorAttrs = intArrayOf(R.attr.behavior_overlapTop)

        @JvmField
        val shapeCornerAttrs = intArrayOf(
                R.attr.cornerFamily,
                R.attr.cornerFamilyBottomLeft,
                R.attr.cornerFamilyBottomRight,
                R.attr.cornerFamilyTopLeft,
                R.attr.cornerFamilyTopRight,
                R.attr.cornerSize,
                R.attr.cornerSizeBottomLeft,
                R.attr.cornerSizeBottomRight,
                R.attr.cornerSizeTopLeft,
                R.attr.cornerSizeTopRight,
        )

        /**
         * The first five entries match the first five of bottomSheetBehaviorAttrs in the same
         * order.
         */
        @JvmField
        val sheetAttrs = intArrayOf(
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.elevation,
                com.appsflyer.R.attr.backgroundTint,
                R.attr.behavior_draggable,
                R.attr.coplanarSiblingViewId,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
        )

        @JvmField
        val snackbarAttrs = intArrayOf(
                android.R.attr.maxWidth,
                R.attr.actionTextColorAlpha,
                R.attr.animationMode,
                R.attr.backgroundOverlayColorAlpha,
                com.appsflyer.R.attr.backgroundTint,
                com.appsflyer.R.attr.backgroundTintMode,
                com.appsflyer.R.attr.elevation,
                R.attr.maxActionInlineWidth,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
        )

        @JvmField
        val textAppearanceAttrs = intArrayOf(
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.textColorLink,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius,
                android.R.attr.fontFamily,
                android.R.attr.textFontWeight,
                com.appsflyer.R.attr.fontFamily,
                com.appsflyer.R.attr.fontVariationSettings,
                com.appsflyer.R.attr.textAllCaps,
                com.appsflyer.adrevenue.R.attr.textLocale,
        )

        @JvmField
        val textInputFocusAttrs = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

        @JvmField
        val textInputLayoutAttrs = intArrayOf(
                android.R.attr.enabled,
                android.R.attr.textColorHint,
                android.R.attr.maxWidth,
                android.R.attr.minWidth,
                android.R.attr.hint,
                android.R.attr.maxEms,
                android.R.attr.minEms,
                R.attr.boxBackgroundColor,
                R.attr.boxBackgroundMode,
                R.attr.boxCollapsedPaddingTop,
                R.attr.boxCornerRadiusBottomEnd,
                R.attr.boxCornerRadiusBottomStart,
                R.attr.boxCornerRadiusTopEnd,
                R.attr.boxCornerRadiusTopStart,
                R.attr.boxStrokeColor,
                R.attr.boxStrokeErrorColor,
                R.attr.boxStrokeWidth,
                R.attr.boxStrokeWidthFocused,
                R.attr.counterEnabled,
                R.attr.counterMaxLength,
                R.attr.counterOverflowTextAppearance,
                R.attr.counterOverflowTextColor,
                R.attr.counterTextAppearance,
                R.attr.counterTextColor,
                R.attr.endIconCheckable,
                R.attr.endIconContentDescription,
                R.attr.endIconDrawable,
                R.attr.endIconMinSize,
                R.attr.endIconMode,
                R.attr.endIconScaleType,
                R.attr.endIconTint,
                R.attr.endIconTintMode,
                R.attr.errorAccessibilityLiveRegion,
                R.attr.errorContentDescription,
                R.attr.errorEnabled,
                R.attr.errorIconDrawable,
                R.attr.errorIconTint,
                R.attr.errorIconTintMode,
                R.attr.errorTextAppearance,
                R.attr.errorTextColor,
                R.attr.expandedHintEnabled,
                R.attr.helperText,
                R.attr.helperTextEnabled,
                R.attr.helperTextTextAppearance,
                R.attr.helperTextTextColor,
                R.attr.hintAnimationEnabled,
                R.attr.hintEnabled,
                R.attr.hintTextAppearance,
                R.attr.hintTextColor,
                R.attr.passwordToggleContentDescription,
                R.attr.passwordToggleDrawable,
                R.attr.passwordToggleEnabled,
                R.attr.passwordToggleTint,
                R.attr.passwordToggleTintMode,
                R.attr.placeholderText,
                R.attr.placeholderTextAppearance,
                R.attr.placeholderTextColor,
                R.attr.prefixText,
                R.attr.prefixTextAppearance,
                R.attr.prefixTextColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.startIconCheckable,
                R.attr.startIconContentDescription,
                R.attr.startIconDrawable,
                R.attr.startIconMinSize,
                R.attr.startIconScaleType,
                R.attr.startIconTint,
                R.attr.startIconTintMode,
                R.attr.suffixText,
                R.attr.suffixTextAppearance,
                R.attr.suffixTextColor,
        )

        @JvmField
        val themeEnforcementAttrs = intArrayOf(
                android.R.attr.textAppearance,
                R.attr.enforceMaterialTheme,
                R.attr.enforceTextAppearance,
        )

        /**
         * Companion initializers run in textual order, so this instance is created after all the
         * attribute lists above it.
         */
        @JvmField
        val tertiaryInstance = MaterialUtils()

        /**
         * Renders each byte as a printable ASCII character or an escape, so the output is never
         * shorter than the byte count. Bytes 7 to 13, the two quotes and the backslash get named
         * escapes, every other byte outside 0x20..0x7E becomes a backslash and three octal digits,
         * and the rest are copied. Example: bytes 0x41, 0x0A, 0xFF give A\n\377.
         */
        @JvmStatic
        fun escapeByteSequence(byteSequence: ByteBlock): String {
            // The byte count is only the starting capacity; escapes make the text longer, and
            // StringBuilder grows as needed.
            val builtString = StringBuilder(byteSequence.size())
            for (i in 0.until(byteSequence.size())) {
                // Converting a Byte to Int keeps the sign, so bytes 0x80..0xFF arrive as -128..-1
                // and reach the octal branch through b < 0x20.
                val b = byteSequence.byteAt(i).toInt()
                when (b) {
                    7 -> builtString.append("\\a")
                    8 -> builtString.append("\\b")
                    9 -> builtString.append("\\t")
                    10 -> builtString.append("\\n")
                    11 -> builtString.append("\\v")
                    12 -> builtString.append("\\f")
                    13 -> builtString.append("\\r")
                    34 -> builtString.append("\\\"")
                    39 -> builtString.append("\\'")
                    92 -> builtString.append("\\\\")
                    else ->
                        // Only ASCII characters between the space (0x20) and tilde (0x7E)
                        // inclusive
                        // are considered printable.
                        if (b < 0x20 || b > 0x7E) {
                            builtString.append('\\')
                            // The three digits take the top two, middle three and low three bits.
                            // The 0x3 mask removes the sign-extended bits of a negative b, so -1
                            // becomes 3, 7, 7.
                            builtString.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            builtString.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            builtString.append(((b and 0x7) + '0'.code).toChar())
                        } else {
                            builtString.append(b.toChar())
                        }
                }
            }

            return builtString.toString()
        }

        /**
         * Applies the sRGB transfer curve to one channel in 0..255 and scales the result to
         * 0..100. Examples: 255 gives 100; 10 stays on the straight segment as 10 / 255 / 12.92 *
         * 100, about 0.30; 128 takes the power branch and gives about 21.6. Values outside 0..255
         * are not clamped.
         */
        @JvmStatic
        fun linearizeChannel(channel: Int): Float {
            val normalized = channel / 255.0f
            val linear = if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                // The exponent is the Float 2.4 widened to Double, which is where its trailing
                // digits come from.
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return linear * 100
        }

        /**
         * Bit 4 of flags asks for case normalization, and bit 8 discards propertyPrefix; other
         * bits are ignored. The result is null for special names, for names that do not start with
         * prefix, for names equal to prefix, and for names whose next character is a lowercase
         * a-z. With prefix "get", "getaway" is rejected, while "getX" and "get_x" pass.
         */
        @JvmStatic
        fun derivePropertyName(
                methodName: SymbolName,
                prefix: String,
                propertyPrefix: String?,
                flags: Int,
        ): SymbolName? {
            val normalizeAccessor = (flags and 4) != 0
            val addedPrefix = if ((flags and 8) != 0) null else propertyPrefix
            if (methodName.special) return null
            val methodNameString = methodName.identifier()
            if (!methodNameString.startsWith(prefix) || methodNameString.length == prefix.length) return null
            if (methodNameString[prefix.length] in 'a'..'z') return null

            // A replacement prefix wins over normalization: "getFoo" with prefix "get" and
            // propertyPrefix "is" yields "isFoo" whatever bit 4 says. This path skips the
            // identifier check at the end.
            if (addedPrefix != null) {
                return SymbolName.of(addedPrefix + methodNameString.removePrefix(prefix))
            }

            // Without normalization, the accessor name itself comes back, prefix included.
            if (!normalizeAccessor) return methodName
            var property = methodNameString.removePrefix(prefix)
            if (property.isNotEmpty() && AsciiCase.isUpperCaseAt(property, 0)) {
                // Worked cases after removing "get": "URLValue" has its first non-capital at index
                // 4, so three letters are lowered and the result is "urlValue". "URL" has no
                // non-capital and becomes "url". "Foo" and "X" take the single-capital branch and
                // become "foo" and "x".
                if (property.length != 1 && AsciiCase.isUpperCaseAt(property, 1)) {
                    // A leading acronym is lowercased except for its last letter, which starts the next word.
                    val firstLowerIndex = property.indices.firstOrNull { !AsciiCase.isUpperCaseAt(property, it) }
                    property = if (firstLowerIndex != null) {
                        val acronymPrefixLength = firstLowerIndex - 1
                        AsciiCase.toLowerCase(property.substring(0, acronymPrefixLength)) + property.substring(acronymPrefixLength)
                    } else {
                        AsciiCase.toLowerCase(property)
                    }
                } else if (property[0] in 'A'..'Z') {
                    property = property[0].lowercaseChar() + property.substring(1)
                }
            }
            // The normalized text must pass SymbolName.isValidIdentifier, or null is returned
            // instead of a name.
            return if (SymbolName.isValidIdentifier(property)) SymbolName.of(property) else null
        }

        /**
         * True for a value class other than StandardFqNames.EXCLUDED_CLASS_NAME, and for a type
         * parameter whose representative bound satisfies the same test. The recursion follows
         * chains of type parameters until it reaches a class or a declaration that is neither.
         */
        @JvmStatic
        fun isValueClassType(type: TypeRef): Boolean {
            val declaration = type.typeConstructor().declaration()
            // The cast to ClassDecl runs only after isValueClass has succeeded, because && stops
            // at the first false operand.
            val declarationWithRepresentation = declaration != null &&
                    ValueClassChecks.isValueClass(declaration) &&
                    DescriptorNames.fqNameOf(declaration as ClassDecl) != StandardFqNames.EXCLUDED_CLASS_NAME
            if (declarationWithRepresentation) return true
            val typeParameter = type.typeConstructor().declaration() as? TypeParameterDecl
            return typeParameter != null && isValueClassType(TypeParameterBounds.representativeBound(typeParameter))
        }

        /**
         * Evaluates ((50 + 16) / 116)^3 * 100, about 18.42: the CIELAB inverse lightness formula
         * applied to L* = 50, giving Y on a 0..100 scale. The computation is done in Double before
         * narrowing to Float.
         */
        @JvmStatic
        fun getWhiteLuminance(): Float {
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        // Mixes the bits of a hash code.
        @JvmStatic
        fun smear(value: Int): Int {
            // Both multiplications run in Long and are cut back with toInt, which keeps the low 32
            // bits, so the result equals wrapping Int multiplication. The function has no state:
            // equal inputs give equal outputs, and smear(0) is 0.
            return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * Uses the same byte mapping as escapeByteSequence, reading through ProtoBytes' byteCount
         * and byteValueAt. The two must be changed together for their output to stay identical.
         */
        @JvmStatic
        fun escapeByteString(byteString: ProtoBytes): String {
            val builtString = StringBuilder(byteString.byteCount())
            var i = 0
            while (i < byteString.byteCount()) {
                val b = byteString.byteValueAt(i).toInt()
                when (b) {
                    7 -> builtString.append("\\a")
                    8 -> builtString.append("\\b")
                    9 -> builtString.append("\\t")
                    10 -> builtString.append("\\n")
                    11 -> builtString.append("\\v")
                    12 -> builtString.append("\\f")
                    13 -> builtString.append("\\r")
                    34 -> builtString.append("\\\"")
                    39 -> builtString.append("\\'")
                    92 -> builtString.append("\\\\")
                    else ->
                        // Only ASCII characters between the space (0x20) and tilde (0x7E)
                        // inclusive
                        // are considered printable.
                        if (b < 0x20 || b > 0x7E) {
                            builtString.append('\\')
                            builtString.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            builtString.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            builtString.append(((b and 0x7) + '0'.code).toChar())
                        } else {
                            builtString.append(b.toChar())
                        }
                }
                i++
            }

            return builtString.toString()
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair at chars[index] and chars[index + 1].
        @JvmStatic
        @Throws(ProtocolDecodeException::class)
        fun decodeFourByteChar(first: Byte, second: Byte, third: Byte, fourth: Byte, chars: CharArray, index: Int) {
            // The middle test bounds the code point to U+10000..U+10FFFF. For lead 0xF0, (first
            // shl 28) is 0, so a second byte 0x8F gives -1 shr 30 = -1 and is rejected as
            // overlong, while 0x9F gives 15 shr 30 = 0. For lead 0xF4, (first shl 28) is
            // 0x40000000, so a second byte 0x90 gives 1 and is rejected as too high.
            if (isNotContinuationByte(second) ||
                    ((second + 112 + (first.toInt() shl 28)) shr 30) != 0 ||
                    isNotContinuationByte(third) ||
                    isNotContinuationByte(fourth)) {
                throw ProtocolDecodeException.invalidUtf8()
            }
            // The lead byte contributes three bits, and each continuation byte contributes six,
            // for 21 bits in all.
            val codePoint = ((first.toInt() and 7) shl 18) or
                    ((second.toInt() and 0x3F) shl 12) or
                    ((third.toInt() and 0x3F) shl 6) or
                    (fourth.toInt() and 0x3F)
            // Adding 55232 (0xD800 minus 0x10000 shifted right by ten) folds the 0x10000
            // subtraction into the high surrogate. Example: F0 9F 98 80 is U+1F600, which becomes
            // 0xD83D here and 0xDE00 below. chars must have room at index + 1.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3FF) + 56320).toChar()
        }

        // Reads the program clock reference of a transport stream packet, or -9223372036854775807 if it has none.
        @JvmStatic
        fun readPcrFromPacket(packet: ByteReader, startOfPacket: Int, pcrPid: Int): Long {
            // Moves the reader to the packet start. On return, its position is wherever reading
            // stopped, which differs between the exit paths.
            packet.moveTo(startOfPacket)
            // Needs the four-byte header plus at least the adaptation field length byte.
            if (packet.limit - packet.position < 5) {
                return -9223372036854775807L
            }
            // In the MPEG-TS header, 0x800000 is the transport error indicator, bits 8..20 hold
            // the PID and 0x20 marks an adaptation field. An errored packet or another PID yields
            // the sentinel.
            val header = packet.readInt()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if (((header shr 8) and 0x1FFF) != pcrPid) {
                return -9223372036854775807L
            }
            // The order matters because each readUnsignedByte advances the reader and && stops
            // early. The flags byte is read only when the adaptation field is at least seven bytes
            // long and seven more bytes remain, covering the flags and six PCR bytes; 0x10 is the
            // PCR flag.
            if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.limit - packet.position >= 7 &&
                    (packet.readUnsignedByte() and 0x10) == 16) {
                val pcrBytes = ByteArray(6)
                packet.readBytes(pcrBytes, 0, 6)
                val fourth = pcrBytes[3].toLong() and 0xFFL
                // Packs the 33-bit PCR base from 8 + 8 + 8 + 8 + 1 bits; fourth + fourth equals
                // fourth shl 1. Example: bytes 00 00 00 01 80 give 2 or 1 = 3. The result is never
                // negative, so it cannot be confused with the sentinel.
                return ((pcrBytes[0].toLong() and 0xFFL) shl 25) or
                        ((pcrBytes[1].toLong() and 0xFFL) shl 17) or
                        ((pcrBytes[2].toLong() and 0xFFL) shl 9) or
                        (fourth + fourth) or
                        ((pcrBytes[4].toLong() and 0xFFL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Treats keys and values as parallel arrays and ignores entries past the shorter one. A
         * null key matches a null entry, and the first match wins: key "b" with keys [a, b, b] and
         * values [1, 2, 3] gives 2. No match and a matched null value both return null.
         */
        @JvmStatic
        fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            val n = Math.min(keys.size, values.size)
            for (i in 0.until(n)) {
                val k = keys[i]
                if (key == null && k == null || (key != null && key == k)) {
                    return values[i]
                }
            }
            return null
        }

        // Decodes a three-byte UTF-8 sequence into chars[index].
        @JvmStatic
        @Throws(ProtocolDecodeException::class)
        fun decodeThreeByteChar(first: Byte, second: Byte, third: Byte, chars: CharArray, index: Int) {
            // Signed bytes: -32 is lead 0xE0, which needs a second byte of at least 0xA0 (-96) to
            // rule out overlong forms. -19 is lead 0xED, which needs a second byte below 0xA0 so
            // that surrogate code points are rejected. Example: E2 82 AC gives 0x2000 or 0x80 or
            // 0x2C = U+20AC.
            if (!isNotContinuationByte(second)) {
                if (first.toInt() == -32) {
                    if (second < -96) {
                        throw ProtocolDecodeException.invalidUtf8()
                    }
                }
                if (first.toInt() == -19) {
                    if (second >= -96) {
                        throw ProtocolDecodeException.invalidUtf8()
                    }
                }
                if (!isNotContinuationByte(third)) {
                    chars[index] = (((first.toInt() and 0xF) shl 12) or
                            ((second.toInt() and 0x3F) shl 6) or
                            (third.toInt() and 0x3F)).toChar()
                    return
                }
            }
            throw ProtocolDecodeException.invalidUtf8()
        }

        /**
         * A null or empty packageName falls back to PackageNames.resolve(context). The result is
         * null both when getIdentifier reports 0 for a missing resource and when reading the
         * string throws NotFoundException.
         */
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            Checks.checkNotNull(context)
            val res = context.resources
            return when (val resourceId =
                    res.getIdentifier(
                            "google_app_id", "string",
                            if (TextUtils.isEmpty(packageName)) PackageNames.resolve(context) else packageName
                    )) {
                0 -> null
                else ->
                    try {
                        res.getString(resourceId)
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
            }
        }

        /**
         * Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so any value above -65
         * (ASCII or a lead byte) is not one. For example, 0x9F (-97) gives false and 0xC3 (-61)
         * gives true.
         */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        /**
         * Each call with the flag on builds a new AdComponent from source and config. Both
         * Collections.singleton and Collections.emptySet return sets that reject changes, so
         * callers cannot add to the result.
         */
        @JvmStatic
        fun getOptionalSet(
                source: AdSource,
                config: AdConfig,
        ): Set<AdComponent> =
                if (AdsFlags.componentFlag.value() as Boolean)
                    Collections.singleton(AdComponent(source, config))
                else
                    Collections.emptySet()
    }
}
