/*
 * Makes loader dialogs a BaseFullscreenDialog subtype without adding any behaviour.
 */
package it.lynx.architecture.dialogs

import androidx.databinding.ViewDataBinding

abstract class LoaderDialog<K: ViewDataBinding> : BaseFullscreenDialog<K>()
