/*
 * Declares the common module's drawables as Compose resources that are built only when first used.
 * Each drawable has three parts: a private init function that creates a DrawableResource with an
 * id and one ResourceItem path, a lazy property in CommonMainDrawable0 that calls it once and
 * caches the result, and an internal extension property on Res.drawable that forwards to the
 * cached value. Callers reach a drawable as Res.drawable.name, which touches CommonMainDrawable0
 * and, on the first read of that name only, its init function. Adding a drawable means adding all
 * three parts with matching names, id and file path.
 */
package ru.evvadex.wender.common.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Groups the cached values so that each init function runs at most once per process; creating the
 * object itself builds nothing, because every property is a lazy delegate.
 */
internal object CommonMainDrawable0 {
  /**
   * Kotlin's lazy defaults to synchronized mode, so if two threads read this first at the same
   * time, init_desktop_launcher still runs once and both get the same instance.
   */
  public val desktop_launcher: DrawableResource by 
      lazy { init_desktop_launcher() }

  /**
   * After the first read the delegate keeps the built resource, so later reads of
   * icon_arrow_drop_down neither allocate a new object nor rebuild its item set.
   */
  public val icon_arrow_drop_down: DrawableResource by 
      lazy { init_icon_arrow_drop_down() }

  public val icon_back: DrawableResource by 
      lazy { init_icon_back() }

  /**
   * icon_checkbox_off and icon_checkbox_on are separate resources with separate files; nothing
   * here links them, so a caller picks one property per state.
   */
  public val icon_checkbox_off: DrawableResource by 
      lazy { init_icon_checkbox_off() }

  public val icon_checkbox_on: DrawableResource by 
      lazy { init_icon_checkbox_on() }

  /**
   * icon_clear and icon_clear_all are independent entries despite the shared prefix; renaming one
   * leaves the other's id and path unchanged.
   */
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

  /**
   * icon_help and icon_help_outline each point at their own XML file under the drawable directory
   * and share nothing else.
   */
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

  /**
   * The _40 suffix is part of the name as it stands and recurs in the init function, the id and
   * the file name, so all of them change together.
   */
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

  /**
   * Last icon entry; entries follow alphabetical name order, which has no effect on behavior but
   * keeps the three parts of each drawable easy to match up.
   */
  public val icon_wifi_direct: DrawableResource by 
      lazy { init_icon_wifi_direct() }

  /**
   * The illustration_ entries use the same mechanism as the icons; the prefix only affects the
   * property name, the id and the file name.
   */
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

  /**
   * Last lazy entry; a drawable added to this object also needs its matching extension property
   * and init function below, or Res.drawable will not expose it.
   */
  public val illustration_logo: DrawableResource by 
      lazy { init_illustration_logo() }
}

/**
 * Attaches the drawable to the Res.drawable object from Res.kt; the getter reads
 * CommonMainDrawable0 on every call instead of storing a copy, so all callers share the single
 * lazily built instance.
 */
internal val Res.drawable.desktop_launcher: DrawableResource
  get() = CommonMainDrawable0.desktop_launcher

/**
 * Builds the resource from two strings that must agree with the name: the id
 * "drawable:desktop_launcher" and the path made of the package resource directory, then drawable/,
 * then desktop_launcher.xml. The one ResourceItem has an empty qualifier set, so it is the only
 * variant, with no qualifiers to choose among.
 */
private fun init_desktop_launcher(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:desktop_launcher",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/desktop_launcher.xml", -1, -1),
    )
)

internal val Res.drawable.icon_arrow_drop_down: DrawableResource
  get() = CommonMainDrawable0.icon_arrow_drop_down

/**
 * Private to this file and called only from the lazy delegate in CommonMainDrawable0, so in
 * practice each such call runs at most once.
 */
private fun init_icon_arrow_drop_down(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_arrow_drop_down",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_arrow_drop_down.xml", -1, -1),
    )
)

internal val Res.drawable.icon_back: DrawableResource
  get() = CommonMainDrawable0.icon_back

/**
 * Worked example: the id is "drawable:icon_back" and the path is
 * composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_back.xml; changing
 * the name in only one of these two strings makes the id and the file disagree.
 */
private fun init_icon_back(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_back",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_back.xml", -1, -1),
    )
)

internal val Res.drawable.icon_checkbox_off: DrawableResource
  get() = CommonMainDrawable0.icon_checkbox_off

/**
 * The outer setOf holds exactly one ResourceItem and the inner setOf() is empty, the same shape
 * every init function in this file uses.
 */
private fun init_icon_checkbox_off(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_checkbox_off",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_checkbox_off.xml", -1, -1),
    )
)

internal val Res.drawable.icon_checkbox_on: DrawableResource
  get() = CommonMainDrawable0.icon_checkbox_on

private fun init_icon_checkbox_on(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_checkbox_on",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_checkbox_on.xml", -1, -1),
    )
)

internal val Res.drawable.icon_clear: DrawableResource
  get() = CommonMainDrawable0.icon_clear

private fun init_icon_clear(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_clear",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_clear.xml", -1, -1),
    )
)

internal val Res.drawable.icon_clear_all: DrawableResource
  get() = CommonMainDrawable0.icon_clear_all

private fun init_icon_clear_all(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_clear_all",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_clear_all.xml", -1, -1),
    )
)

/**
 * internal keeps Res.drawable.icon_done visible only within this module, matching the internal Res
 * object it extends.
 */
internal val Res.drawable.icon_done: DrawableResource
  get() = CommonMainDrawable0.icon_done

private fun init_icon_done(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_done",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_done.xml", -1, -1),
    )
)

internal val Res.drawable.icon_error_outline: DrawableResource
  get() = CommonMainDrawable0.icon_error_outline

/**
 * The fully qualified constructor names mean these calls do not rely on the DrawableResource
 * import at the top, which serves only the declared types.
 */
private fun init_icon_error_outline(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_error_outline",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_error_outline.xml", -1, -1),
    )
)

internal val Res.drawable.icon_file: DrawableResource
  get() = CommonMainDrawable0.icon_file

private fun init_icon_file(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_file",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_file.xml", -1, -1),
    )
)

internal val Res.drawable.icon_help: DrawableResource
  get() = CommonMainDrawable0.icon_help

private fun init_icon_help(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_help",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_help.xml", -1, -1),
    )
)

internal val Res.drawable.icon_help_outline: DrawableResource
  get() = CommonMainDrawable0.icon_help_outline

private fun init_icon_help_outline(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_help_outline",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_help_outline.xml", -1, -1),
    )
)

internal val Res.drawable.icon_history: DrawableResource
  get() = CommonMainDrawable0.icon_history

/**
 * Same construction as the others; only the name differs, and it must be identical in the function
 * name, the id after "drawable:" and the file name before ".xml".
 */
private fun init_icon_history(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_history",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_history.xml", -1, -1),
    )
)

internal val Res.drawable.icon_menu: DrawableResource
  get() = CommonMainDrawable0.icon_menu

private fun init_icon_menu(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_menu",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_menu.xml", -1, -1),
    )
)

internal val Res.drawable.icon_options: DrawableResource
  get() = CommonMainDrawable0.icon_options

private fun init_icon_options(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_options",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_options.xml", -1, -1),
    )
)

internal val Res.drawable.icon_pencil_40: DrawableResource
  get() = CommonMainDrawable0.icon_pencil_40

private fun init_icon_pencil_40(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_pencil_40",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_pencil_40.xml", -1, -1),
    )
)

internal val Res.drawable.icon_phone: DrawableResource
  get() = CommonMainDrawable0.icon_phone

private fun init_icon_phone(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_phone",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_phone.xml", -1, -1),
    )
)

/**
 * The getter forwards to CommonMainDrawable0.icon_qr_40, so the first read anywhere in the module
 * triggers init_icon_qr_40 and every later read reuses its result.
 */
internal val Res.drawable.icon_qr_40: DrawableResource
  get() = CommonMainDrawable0.icon_qr_40

private fun init_icon_qr_40(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_qr_40",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_qr_40.xml", -1, -1),
    )
)

internal val Res.drawable.icon_receive: DrawableResource
  get() = CommonMainDrawable0.icon_receive

private fun init_icon_receive(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_receive",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_receive.xml", -1, -1),
    )
)

internal val Res.drawable.icon_refresh: DrawableResource
  get() = CommonMainDrawable0.icon_refresh

private fun init_icon_refresh(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_refresh",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_refresh.xml", -1, -1),
    )
)

internal val Res.drawable.icon_search: DrawableResource
  get() = CommonMainDrawable0.icon_search

private fun init_icon_search(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_search",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_search.xml", -1, -1),
    )
)

internal val Res.drawable.icon_send: DrawableResource
  get() = CommonMainDrawable0.icon_send

/**
 * The path is a plain string and nothing in this file checks that icon_send.xml exists, so a typo
 * here compiles without complaint.
 */
private fun init_icon_send(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_send",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_send.xml", -1, -1),
    )
)

internal val Res.drawable.icon_settings: DrawableResource
  get() = CommonMainDrawable0.icon_settings

private fun init_icon_settings(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_settings",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_settings.xml", -1, -1),
    )
)

internal val Res.drawable.icon_wait: DrawableResource
  get() = CommonMainDrawable0.icon_wait

private fun init_icon_wait(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_wait",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_wait.xml", -1, -1),
    )
)

internal val Res.drawable.icon_wifi_direct: DrawableResource
  get() = CommonMainDrawable0.icon_wifi_direct

private fun init_icon_wifi_direct(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:icon_wifi_direct",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/icon_wifi_direct.xml", -1, -1),
    )
)

/**
 * The illustration_ and icon_ extensions live on the same Res.drawable receiver in one package, so
 * names must stay unique across both groups or the declarations clash.
 */
internal val Res.drawable.illustration_audio: DrawableResource
  get() = CommonMainDrawable0.illustration_audio

private fun init_illustration_audio(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_audio",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_audio.xml", -1, -1),
    )
)

internal val Res.drawable.illustration_directory: DrawableResource
  get() = CommonMainDrawable0.illustration_directory

private fun init_illustration_directory(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_directory",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_directory.xml", -1, -1),
    )
)

internal val Res.drawable.illustration_document: DrawableResource
  get() = CommonMainDrawable0.illustration_document

private fun init_illustration_document(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_document",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_document.xml", -1, -1),
    )
)

internal val Res.drawable.illustration_file: DrawableResource
  get() = CommonMainDrawable0.illustration_file

/**
 * illustration_file.xml and icon_file.xml sit in the same drawable directory; only the full name
 * tells the two resources apart.
 */
private fun init_illustration_file(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_file",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_file.xml", -1, -1),
    )
)

internal val Res.drawable.illustration_image: DrawableResource
  get() = CommonMainDrawable0.illustration_image

private fun init_illustration_image(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_image",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_image.xml", -1, -1),
    )
)

/**
 * Last extension; its name must match the lazy property illustration_logo at the top, since the
 * getter refers to it directly.
 */
internal val Res.drawable.illustration_logo: DrawableResource
  get() = CommonMainDrawable0.illustration_logo

/**
 * This function does no caching of its own and builds a new object on every call; the single
 * shared instance comes only from the lazy property that calls it.
 */
private fun init_illustration_logo(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:illustration_logo",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/ru.evvadex.wender.common.generated.resources/drawable/illustration_logo.xml", -1, -1),
    )
)
