/*
 * A DialogFragment base that shows a title-less, non-cancelable dialog whose content comes from a
 * data-binding layout built by the subclass. onCreate picks a frameless or framed style.
 * onCreateDialog builds the dialog and applies the background. onCreateView stores the binding,
 * and onViewCreated then runs initView. onActivityCreated applies any fixed window size.
 * show(FragmentManager) avoids adding the same subclass twice, and dismiss notifies the listener
 * and clears the shared subscriptions.
 */
package it.lynx.architecture.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFullscreenDialog<K : ViewDataBinding>(val listener: DialogListener? = null):
    DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: K

    interface DialogListener {
        fun onDialogDismissed()
    }

    /**
     * True selects STYLE_NO_FRAME in onCreate; false selects STYLE_NORMAL.
     */
    open val noFrame = true

    @Suppress("PropertyName")
    @get:StyleRes
    abstract val dialogStyle: Int
    /**
     * Null or 0 leaves the default window background; any other value is resolved against the
     * theme in onCreateDialog.
     */
    @get:AttrRes
    abstract val dialogBackground: Int?

    open val windowHeight: Int? = null
    /**
     * Null sizes leave the window attributes alone; non-null values are written into them in
     * onActivityCreated.
     */
    open val windowWidth: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Si crea il dialog in maniera fullscreen
        setStyle(if (noFrame) STYLE_NO_FRAME else STYLE_NORMAL, dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    /**
     * Final so that subclasses do their view setup only in initView, which runs after binding has
     * been assigned.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        windowWidth?.let { intValue ->
            dialog?.window?.attributes?.width = intValue
        }
        windowHeight?.let { intValue ->
            dialog?.window?.attributes?.height = intValue
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        if(dialogBackground != null) {
            // Set the background of the dialog, resolving it as a theme attribute first
            if (dialogBackground != 0) {
                // The attribute resolves in order: a referenced resource id, then an inline color,
                // and otherwise dialogBackground is used as a drawable id itself. For example, an
                // attribute holding a literal colour has resourceId 0 and a colour type, so it
                // becomes a ColorDrawable of that value.
                val outValue = TypedValue()
                requireContext().theme.resolveAttribute(dialogBackground!!, outValue, true)

                val colorRes = outValue.resourceId
                if (colorRes != 0) {
                    dialog.window?.setBackgroundDrawableResource(colorRes)
                } else if (outValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                    dialog.window?.setBackgroundDrawable(ColorDrawable(outValue.data))
                } else {
                    dialog.window?.setBackgroundDrawableResource(dialogBackground!!)
                }
            }
        }

        // With both outside touches and back presses blocked, the dialog closes only through code.
        dialog.setCanceledOnTouchOutside(false)

        isCancelable = false
        return dialog
    }

    fun show(fragmentManager: FragmentManager?) {
        // The tag is the class's simple name, so a second instance of the same subclass is not
        // shown while one is attached; a null manager does nothing.
        if(fragmentManager != null && fragmentManager.findFragmentByTag(this.javaClass.simpleName) == null) {
            // Do this only if current dialog isn't already added
            show(fragmentManager, this.javaClass.simpleName)
        }
    }

    /**
     * Dismissal by paths other than dismiss() skips the listener; subscriptions are also cleared
     * in onDestroy.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.onDialogDismissed()
        subscriptions.clear()
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): K

    protected abstract fun initView()

    /**
     * CompositeDisposable.clear keeps the container usable for new subscriptions after dismiss.
     */
    protected val subscriptions = CompositeDisposable()

}
