/*
 * Returns, by kind, the view-model store (0), creation extras (1) or factory (any other) of the
 * fragment's H() result.
 */
package app.paywall

import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    val fragment: ColorPickerFragment,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.H().viewModelStore
        1 -> fragment.H().defaultViewModelCreationExtras
        else -> fragment.H().defaultViewModelProviderFactory
    }
}
