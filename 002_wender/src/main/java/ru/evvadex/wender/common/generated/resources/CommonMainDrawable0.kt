package ru.evvadex.wender.common.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Each drawable is built independently on its first read, so reading one never creates the others.
 * The default lazy mode is synchronized, so concurrent first reads run the init function once and
 * share its result.
 */
internal object CommonMainDrawable0 {
  /**
   * The lazy delegate keeps the created DrawableResource for the object's lifetime. Every later
   * read of this property returns that same instance without calling init_desktop_launcher again.
   * All the properties below follow this same pattern.
   */
  public val desktop_launcher: DrawableResource by 
      lazy { init_desktop_launcher() }

  public val icon_arrow_drop_down: DrawableResource by 
      lazy { init_icon_arrow_drop_down() }

  public val icon_back: DrawableResource by 
      lazy { init_icon_back() }

  public val icon_checkbox_off: DrawableResource by 
      lazy { init_icon_checkbox_off() }

  public val icon_checkbox_on: DrawableResource by 
      lazy { init_icon_checkbox_on() }

  public val icon_clear: DrawableResource by 
      lazy { init_icon_clear() }

  public val icon_clear_all: DrawableResource by 
      lazy { init_icon_clear_all() }

  public val icon_done: DrawableResource by 
      lazy { init_icon_done() }

  public val icon_error_outline: DrawableResource by 
      lazy { init_icon_error_outline() }

  public val icon_file: DrawableResource by 
      lazy { init_icon_file() }

  public val icon_help: DrawableResource by 
      lazy { init_icon_help() }

  public val icon_help_outline: DrawableResource by 
      lazy { init_icon_help_outline() }

  public val icon_history: DrawableResource by 
      lazy { init_icon_history() }

  public val icon_menu: DrawableResource by 
      lazy { init_icon_menu() }

  public val icon_options: DrawableResource by 
      lazy { init_icon_options() }

  public val icon_pencil_40: DrawableResource by 
      lazy { init_icon_pencil_40() }

  public val icon_phone: DrawableResource by 
      lazy { init_icon_phone() }

  public val icon_qr_40: DrawableResource by 
      lazy { init_icon_qr_40() }

  public val icon_receive: DrawableResource by 
      lazy { init_icon_receive() }

  public val icon_refresh: DrawableResource by 
      lazy { init_icon_refresh() }

  public val icon_search: DrawableResource by 
      lazy { init_icon_search() }

  public val icon_send: DrawableResource by 
      lazy { init_icon_send() }

  public val icon_settings: DrawableResource by 
      lazy { init_icon_settings() }

  public val icon_wait: DrawableResource by 
      lazy { init_icon_wait() }

  public val icon_wifi_direct: DrawableResource by 
      lazy { init_icon_wifi_direct() }

  public val illustration_audio: DrawableResource by 
      lazy { init_illustration_audio() }

  public val illustration_directory: DrawableResource by 
      lazy { init_illustration_directory() }

  public val illustration_document: DrawableResource by 
      lazy { init_illustration_document() }

  public val illustration_file: DrawableResource by 
      lazy { init_illustration_file() }

  public val illustration_image: DrawableResource by 
      lazy { init_illustration_image() }

  public val illustration_logo: DrawableResource by 
      lazy { init_illustration_logo() }
}
