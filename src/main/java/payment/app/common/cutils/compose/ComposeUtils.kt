/*
 * Compose and Voyager shortcuts: navigator and coroutine-scope accessors, Modifier helpers, and
 * HiltNavigator. HiltNavigator renders the top screen with a view-model store owner whose default
 * factory is Hilt's.
 */
package payment.app.common.cutils.compose

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.CoroutineScope

@Composable
fun getNavigation(): Navigator = LocalNavigator.currentOrThrow

val navigation: Navigator
    /**
     * JvmName keeps this getter from clashing with getNavigation(); currentOrThrow fails outside a
     * Navigator.
     */
    @Composable @JvmName("currentNavigation") get() = LocalNavigator.currentOrThrow

@Composable
fun getCoroutineScope(): CoroutineScope = rememberCoroutineScope()

val coroutineScope: CoroutineScope
    /**
     * Each composition site remembers its own scope, which is cancelled when that site leaves the
     * composition.
     */
    @Composable @JvmName("currentCoroutineScope") get() = rememberCoroutineScope()

fun goBack(navigator: Navigator) {
    navigator.pop()
}

fun Modifier.onClick(onClick: () -> Unit): Modifier = clickable { onClick() }

/**
 * Applies modifier only when condition holds, as in ifCondition(selected) { background(c) };
 * otherwise it returns the chain unchanged.
 */
fun Modifier.ifCondition(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier = if (condition) modifier() else this

fun Modifier.safeArea(): Modifier = safeDrawingPadding()

/**
 * A Voyager Navigator whose screens reach @HiltViewModel view models with hiltViewModel(): each screen keeps
 * its own view-model store, created through the (Hilt) activity's factory.
 */
@Composable
fun HiltNavigator(screen: Screen) = Navigator(screen) { navigator ->
    navigator.saveableState("currentScreen") {
        val owner = LocalViewModelStoreOwner.current!!
        // The store owner must also supply a default factory, or this cast throws.
        val defaults = owner as HasDefaultViewModelProviderFactory
        // The composition's context must itself be an Activity, or this cast throws.
        val factory = HiltViewModelFactory.createInternal(LocalContext.current as Activity, defaults.defaultViewModelProviderFactory)
        // Keeps the current owner's store and swaps only the default factory, so default
        // view-model lookups create through Hilt.
        val hiltOwner = object : ViewModelStoreOwner by owner, HasDefaultViewModelProviderFactory by defaults {
            override val defaultViewModelProviderFactory = factory
        }
        // Only the last screen on the stack is composed.
        CompositionLocalProvider(LocalViewModelStoreOwner provides hiltOwner) { navigator.lastItem.Content() }
    }
}
