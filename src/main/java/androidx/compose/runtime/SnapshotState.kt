/*
 * Maps each Kotlin state builder onto a Java factory or constructor: mutableStateOf goes through
 * StateFactory, mutableFloatStateOf builds a FloatStateHolder directly, and derivedStateOf either
 * delegates to SnapshotStates or builds a DerivedState with the given policy. The unchecked casts
 * rely on those objects implementing the androidx interfaces.
 */
package androidx.compose.runtime

import unnamed.FloatStateHolder
import unnamed.PdfRenderUtil
import unnamed.SnapshotStates
import unnamed.StateFactory
import unnamed.DerivedState

// The state makers that the Kotlin files import. Each returns the program's own state object
// (ObservableState, FloatStateHolder, DerivedState), so what Kotlin makes and what Java makes is
// one kind of state: reads in a composition are recorded, changed writes recompose.

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = StateFactory.mutableStateOf(value) as MutableState<T>

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateHolder(value)

/** Structural equality (equals), the program's default state policy. */
fun structuralEqualityPolicy(): PdfRenderUtil = PdfRenderUtil.KIND_18

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = SnapshotStates.derivedStateOf(calculation) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(policy: PdfRenderUtil, calculation: () -> T): State<T> =
    DerivedState(calculation, policy) as State<T>
