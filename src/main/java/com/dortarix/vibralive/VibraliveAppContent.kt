/*
 * Shows one screen at a time, chosen by the string held in screen. Each screen's callbacks write a
 * new string into screen, either directly or through navigateTo, and the next recomposition then
 * draws the matching screen. The selected state carries the preset chosen on home, explore,
 * favorites, history or lab over to the player. The favorites list and store are passed on to the
 * screens that read or change them.
 */
package com.dortarix.vibralive

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Switch unico de la navegacion de la app: muestra la pantalla que indica el estado actual.
 */
class VibraliveAppContent(
    private val store: LocalStore,
    private val favorites: SnapshotStateList<String>,
    private val context: Context,
    private val screen: MutableState<String>,
    private val selected: MutableState<SessionPreset?>,
) {
    /**
     * Reads screen.value and selected.value while composing, so Compose draws this again whenever
     * navigation or the chosen preset changes.
     */
    @Composable
    fun Content() {
        // There is no else branch, so an unknown screen string draws nothing. The favorites list
        // keeps the order of Presets.all. The history list keeps the order returned by
        // store.history(), and mapNotNull drops any id that no longer matches a preset.
        when (screen.value) {
            "splash" -> SplashScreen { screen.value = "onboarding" }
            "onboarding" -> OnboardingScreen { store.setOnboardingDone(); screen.value = "home" }
            "home" -> HomeScreen(
                onNavigate = { target -> navigateTo(screen, target) },
                onSelectPreset = { preset ->
                    selected.value = preset
                    navigateTo(screen, "player")
                },
                favorites = favorites,
                store = store,
            )
            "explore" -> ExploreScreen(
                onBack = { navigateTo(screen, "home") },
                onStart = { selected.value = it; navigateTo(screen, "player") },
                favorites = favorites,
                store = store,
            )
            "favorites" -> SessionListScreen(
                title = "Favoritos",
                sessions = Presets.all.filter { favorites.contains(it.id) },
                onBack = { navigateTo(screen, "home") },
                onStart = { selected.value = it; navigateTo(screen, "player") },
            )
            "history" -> SessionListScreen(
                title = "Historial",
                sessions = store.history().mapNotNull { id -> Presets.all.find { it.id == id } },
                onBack = { navigateTo(screen, "home") },
                onStart = { selected.value = it; navigateTo(screen, "player") },
            )
            "settings" -> SettingsScreen(store, onBack = { navigateTo(screen, "home") })
            "privacy" -> PrivacyScreen(onBack = { navigateTo(screen, "settings") })
            "player" -> {
                // If the player is reached with nothing selected, the first preset is used.
                // first() throws if Presets.all is empty.
                val preset = selected.value ?: Presets.all.first()
                // onStop stops AudioSessionService, records no playback with the status
                // "Detenida", and then always goes to explore, whichever screen opened the player.
                PlayerScreen(preset, onStop = {
                    context.stopService(Intent(context, AudioSessionService::class.java))
                    store.setPlayback(null, "Detenida")
                    navigateTo(screen, "explore")
                }, store, favorites)
            }
            "lab" -> LabScreen(onBack = { navigateTo(screen, "home") }, onPlayPreset = { selected.value = it; navigateTo(screen, "player") })
            "schumann" -> EducationListScreen("Schumann y armónicos", Education.schumann, onBack = { navigateTo(screen, "home") })
            "solfeggio" -> EducationListScreen("Solfeggio tradicional", Education.solfeggio, onBack = { navigateTo(screen, "home") })
            "science" -> ScienceScreen(onBack = { navigateTo(screen, "home") })
            "myths" -> MythsScreen(onBack = { navigateTo(screen, "home") })
            "cerebellum" -> CerebellumScreen(onBack = { navigateTo(screen, "neuromod") })
            "breathing" -> BreathingScreen(onBack = { navigateTo(screen, "home") })
            "vat" -> VibroacousticScreen(onBack = { navigateTo(screen, "home") })
            "frequency" -> FrequencyVibrationScreen(onBack = { navigateTo(screen, "home") })
            "neuromod" -> NeuromodScreen(onBack = { navigateTo(screen, "home") })
            "chladni" -> ChladniScreen(onBack = { navigateTo(screen, "home") })
            "visualizer" -> VisualizerScreen(onBack = { navigateTo(screen, "home") })
        }
    }
}
