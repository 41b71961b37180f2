/*
 * Holds every text the user sees, for one language, and picks which set is current. Each language
 * file builds one complete Strings. The unit arrays hold the word lists for sizes, speeds and
 * times, and the format fields carry positional placeholders such as %1$s that are filled in by
 * formatting. Because no language file passes the language names, those names read the same in
 * every set, each in its own script. The companion turns the language saved in MainPreference into
 * one of these sets and keeps it in a Compose state.
 */
package ru.evvadex.wender.common.core.resource

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.Language

/**
 * All texts of the program in one language. The language files build it with named arguments;
 * the names that no language file gives have defaults here.
 */
class Strings(
    val exit: String,
    val success: String,
    val error: String,
    val cancel: String,
    val delete: String,
    val save: String,
    val ad_disabled_for_days: String,
    val exit_confirmation: String,
    val options_screen_settings: String,
    val help_title: String,
    val help_text: String,
    val alternative_variants_title_send: String,
    val alternative_variants_title_receive: String,
    val alternative_variants_scan_qr: String,
    val alternative_variants_show_qr: String,
    val alternative_variants_manually: String,
    val alternative_variants_wifi_direct: String,
    val alternative_variants_scan_not_supported: String,
    val alternative_variants_wifi_direct_not_supported: String,
    val alternative_variants_no_connection: String,
    val dark_mode_light: String,
    val dark_mode_dark: String,
    val dark_mode_system: String,
    val theme_auto: String,
    val my_ip_connect_to_wifi: String,
    val my_ip_no_connection: String,
    val my_ip_receive_title: String,
    val my_ip_search_devices: String,
    val my_ip_permission_dialog_text: String,
    val my_ip_battery_optimization_dialog_text: String,
    val my_ip_battery_optimization_dialog_ignore: String,
    val my_ip_restarting: String,
    val search_friend_device_title: String,
    val search_friend_device_note: String,
    val search_friend_device_connecting: String,
    val version_checkout_error: String,
    val new_version_available_message: String,
    val new_version_available_update: String,
    val manual_input_title: String,
    val manual_input_text: String,
    val manual_input_connect: String,
    val ip_address_example: String,
    val permissions_allow: String,
    val permissions_settings_dialog_text: String,
    val permissions_settings_dialog_ok: String,
    val permission_write_description: String,
    val permission_camera_description: String,
    val permission_nearby_wifi_devices_description: String,
    val permission_fine_location_description: String,
    val wifi_permission_message: String,
    val permission_post_notifications: String,
    val qr_ip_text: String,
    val qr_ip_title: String,
    val scan_wrong_qr_error: String,
    val request_files_access_description: String,
    val request_files_access_set_directory: String,
    val request_files_access_current_directory: String,
    val request_files_access_no_uri_error: String,
    val request_files_access_not_granted_error: String,
    val request_files_access_success: String,
    val request_files_access_not_settled: String,
    val request_files_access_documents_title: String,
    val request_files_access_documents_description: String,
    val scan_title: String,
    val scan_description: String,
    val host_open_cam_start: String,
    val options_screen_about: String,
    val options_screen_ad_text: String,
    val options_screen_ad_button: String,
    val direct_title: String,
    val direct_discovery_error: String,
    val direct_connected: String,
    val direct_no_connection_retry: String,
    val direct_refresh: String,
    val direct_connection_failed: String,
    val about_title: String,
    val about_description: String,
    val about_feedback: String,
    val links_description: String,
    val links_description2: String,
    val links_copied_successfully: String,
    val add_files_variant_explorer: String,
    val file_choose_pick_gallery: String,
    val add_files_variant_directory: String,
    val send_add_files: String,
    val file_choose_delete_all_files: String,
    val send_start: String,
    val send_analyzing: String,
    val send_sent_successfully: String,
    val send_analyzing_error: String,
    val receiving_success: String,
    val transfer_files_footer_count_title: String,
    val transfer_files_footer_size_title: String,
    val transfer_files_footer_time_title: String,
    val transfer_files_footer_speed: String,
    val transfer_file_transfer_manual_stop: String,
    val transfer_close: String,
    val transfer_view: String,
    val transfer_result_stats: String,
    val history_title: String,
    val history_empty: String,
    val history_clear_dialog_message: String,
    val history_clear_dialog_ok: String,
    val notification_progress_title: String,
    val notification_progress_description: String,
    val notification_state_idle: String,
    val notification_state_connect: String,
    val notification_state_send: String,
    val notification_state_waiting_for_receiving: String,
    val notification_state_receive: String,
    val notification_state_transfer_success: String,
    val notification_state_transfer_fail: String,
    val notification_result_title: String,
    val notification_result_description: String,
    val notification_error_send_failed_message: String,
    val notification_error_receive_failed_message: String,
    val notification_error_file_unavailable_message: String,
    val notification_success_receive_message: String,
    val notification_success_send_message: String,
    val premium_checkout_error: String,
    val settings_title: String,
    val settings_dark_mode_title: String,
    val settings_dynamic_colors_title: String,
    val settings_dynamic_colors_description: String,
    val settings_choose_path_title: String,
    val settings_choose_path_description: String,
    val settings_create_directory_for_every_receiving_title: String,
    val settings_create_directory_for_every_receiving_description: String,
    val settings_start_up_menu: String,
    val settings_start_up_menu_description: String,
    val settings_open_received_file: String,
    val settings_open_received_file_description: String,
    val settings_language_title: String,
    val settings_show_splash_title: String,
    val settings_show_splash_description: String,
    val settings_show_ip_info_before_send_title: String,
    val settings_show_ip_info_before_send_description: String,
    val settings_use_first_found_device_title: String,
    val settings_use_first_found_device_description: String,
    val settings_action_type: String,
    val settings_action_type_ask: String,
    val settings_action_type_send: String,
    val settings_action_type_receive: String,
    val settings_ad_type: String,
    val settings_ad_type_banner: String,
    val settings_ad_type_interstitial: String,
    val choose_action_title: String,
    val choose_action_send: String,
    val choose_action_receive: String,
    val choose_action_files_added: String,
    val units_file_size: Array<String>,
    val units_speed: Array<String>,
    val units_time: Array<String>,
    val app_name: String = "Wender",
    val about_version: String = "%1\$s (%2\$s) %3\$s",
    val about_feedback_subject: String = "Wender %1\$s (%2\$s) %3\$s, %4\$s %5\$s",
    val unit_file_size_format: String = "%1\$s %2\$s",
    val unit_speed_format: String = "%1\$s %2\$s",
    val unit_time_format: String = "%1\$s %2\$s",
    val language_system: String = "System",
    val language_english: String = "English",
    val language_arabic: String = "العربية",
    val language_chinese: String = "中文",
    val language_french: String = "Français",
    val language_german: String = "Deutsch",
    val language_hindi: String = "हिन्दी",
    val language_japanese: String = "日本語",
    val language_portuguese: String = "Português",
    val language_russian: String = "Русский",
    val language_spanish: String = "Español",
    val language_thai: String = "ไทย",
    val language_turkish: String = "Türkçe",
    val language_ukrainian: String = "Українська",
) {
    // Keeps the one set of texts for the whole process, so every screen reads the same instance
    // through Strings.current, and a language change reaches all of them at once.
    companion object {
        /**
         * Keys are the two-letter codes that Locale.language returns. A locale such as pt-BR
         * therefore maps through "pt" to PORTUGUESE, and de-AT maps through "de" to GERMAN. A code
         * that is not listed, such as "it", finds nothing, and of falls back to ENGLISH. SYSTEM is
         * never a value in this map, so the SYSTEM branch recurses at most once.
         */
        private val systemLanguages = mapOf(
            "en" to Language.ENGLISH, "ar" to Language.ARABIC, "zh" to Language.CHINESE,
            "fr" to Language.FRENCH, "de" to Language.GERMAN, "hi" to Language.HINDI,
            "ja" to Language.JAPANESE, "pt" to Language.PORTUGUESE, "ru" to Language.RUSSIAN,
            "es" to Language.SPANISH, "th" to Language.THAI, "tr" to Language.TURKISH,
            "uk" to Language.UKRAINIAN,
        )

        /**
         * The texts of the language in [MainPreference]; SYSTEM follows the machine's locale. A
         * composition that reads them is redrawn when they change.
         */
        var current: Strings by mutableStateOf(of(MainPreference.getLanguage()))
            /**
             * The first value is built when the companion is first touched, from the language
             * saved at that moment. The private setter means that only update can replace it
             * afterwards.
             */
            private set

        /**
         * Must be called after the saved language changes, because current does not refresh on its
         * own. Each call builds a new Strings, and this class defines no equals, so the state's
         * equality check always sees a new value. Every composition that reads current is then
         * redrawn, even if the language did not actually change.
         */
        fun update() {
            current = of(MainPreference.getLanguage())
        }

        /**
         * The when covers every Language constant, so adding a constant without a branch here
         * stops compilation. Every call returns a newly built object; none is cached.
         */
        private fun of(language: Language): Strings = when (language) {
            // The default locale is read at each call, so a locale change takes effect at the next
            // update. A German default gives "de", then GERMAN, then german(); an unlisted code
            // such as "it" gives ENGLISH.
            Language.SYSTEM -> of(systemLanguages[Locale.getDefault().language] ?: Language.ENGLISH)
            // THAI has no texts of its own and shows the English set, while MainPreference still
            // keeps THAI as the saved choice.
            Language.ENGLISH, Language.THAI -> english()
            // Each remaining branch calls the builder for exactly one language. Those builders
            // live in the language files and supply every parameter that has no default here.
            Language.ARABIC -> arabic()
            Language.CHINESE -> chinese()
            Language.FRENCH -> french()
            Language.GERMAN -> german()
            Language.HINDI -> hindi()
            Language.JAPANESE -> japanese()
            Language.PORTUGUESE -> portuguese()
            Language.RUSSIAN -> russian()
            Language.SPANISH -> spanish()
            Language.TURKISH -> turkish()
            Language.UKRAINIAN -> ukrainian()
        }
    }
}
