/*
 * Supplies the Portuguese text table, built the same way as the German one: one function passes
 * each entry by name into Strings, together with three new arrays of unit labels. Every call
 * produces a separate Strings object and separate arrays, and no state is kept between calls.
 * Named arguments tie each text to its parameter by name, not by position, so rearranging entries
 * here changes nothing, while a misspelled name is a compile error. The entry names match the
 * German table one for one, which keeps placeholders and line breaks comparable between languages.
 */
package ru.evvadex.wender.common.core.resource

/**
 * Builds and returns a new Strings each time it is called. help_text passes through trimIndent on
 * every call: the empty first line after the opening quotes is removed, and because the "1." line
 * has no leading spaces, the common indentation is 0, so the lines for "2.", "3." and "4." keep
 * their one leading space. The single "%s" in notification_error_send_failed_message,
 * notification_error_receive_failed_message and notification_error_file_unavailable_message takes
 * any value through toString. For example, "timeout" gives "Erro ao enviar: timeout".
 */
fun portuguese(): Strings {
    // Six size symbols from bytes upward, the same as in the German table, since these are unit
    // symbols rather than words. Keep this count and order aligned with the other tables, so that
    // each position refers to the same magnitude in every language. The array is created per call,
    // so changes to it through one Strings instance do not reach another. Worked examples from the
    // texts: ad_disabled_for_days with 7 gives "Anúncios desativados por 7 dias", and
    // choose_action_files_added with 3 gives "Arquivos adicionados: 3".
    val units = arrayOf("B", "kB", "MB", "GB", "TB", "PB")
    // Speed symbols parallel to the size symbols, six entries in the same order, each ending in
    // the Portuguese per-second suffix "/seg". This is the only unit array that differs from the
    // German one. transfer_files_footer_speed places its one string argument after "~". For
    // example, "3 MB/seg" gives "Velocidade: ~3 MB/seg".
    val speedUnits = arrayOf("B/seg", "kB/seg", "MB/seg", "GB/seg", "TB/seg", "PB/seg")
    // Seconds, minutes and hours, smallest first, with the same symbols as the German table,
    // passed to Strings as units_time. transfer_result_stats joins two strings with "em": "12 MB"
    // and "5 s" give "12 MB em 5 s".
    val timeUnits = arrayOf("s", "m", "h")
    // Placeholders are kept exactly as in the other languages. The "%d" in ad_disabled_for_days
    // and premium_checkout_error needs an integer argument; String.format rejects a string there
    // with IllegalFormatConversionException. Positional forms such as "%1\$s" in
    // new_version_available_message, transfer_files_footer_speed, transfer_result_stats and
    // choose_action_files_added are written with "\$" so that Kotlin does not treat "$s" or "$d"
    // as a template; the formatter sees "%1$s". new_version_available_message takes a version
    // string, an integer and a string, in that order. For example, "2.1", 42 and "fixes" give
    // "Nova versão 2.1 (42) disponível.", then "Novidades:", then "fixes", each on its own line
    // because of the "\n" escapes. help_text is a raw string, where no escapes are processed, and
    // trimIndent drops the blank line after the opening quotes.
    return Strings(
        exit = "Sair",
        success = "Concluído",
        error = "Erro",
        cancel = "Cancelar",
        delete = "Excluir",
        save = "Salvar",
        ad_disabled_for_days = "Anúncios desativados por %d dias",
        exit_confirmation = "Tem certeza de que deseja sair?",
        help_title = "Instruções",
        help_text = """
1. Inicie o Wender em outro dispositivo para estabelecer a conexão.

 2. Os dispositivos serão conectados automaticamente. Se você encontrar problemas para conectar, tente usar o QR ou insira o endereço IP manualmente.

 3. Selecione os arquivos e pastas para enviar.

 4. Pressione 'Enviar' e o envio começará. Concluído 🙂""".trimIndent(),
        alternative_variants_title_send = "Dispositivo não encontrado? Escaneie o QR ou insira o endereço IP manualmente",
        alternative_variants_title_receive = "Escolha a opção apropriada conforme selecionado no dispositivo remetente",
        alternative_variants_scan_qr = "Escanear",
        alternative_variants_show_qr = "QR",
        alternative_variants_manually = "Inserir IP",
        alternative_variants_wifi_direct = "WiFi Direct",
        alternative_variants_scan_not_supported = "Este dispositivo não suporta escaneamento de QR",
        alternative_variants_wifi_direct_not_supported = "WiFi Direct atualmente suportado apenas em dispositivos Android",
        alternative_variants_no_connection = "Sem conexão. Conecte-se ao WiFi para continuar",
        dark_mode_light = "Claro",
        dark_mode_dark = "Escuro",
        dark_mode_system = "Como no sistema",
        theme_auto = "Automático",
        my_ip_connect_to_wifi = "É necessária uma conexão WiFi para enviar ou receber arquivos. Conecte-se ao WiFi",
        my_ip_no_connection = "Sem conexão",
        my_ip_receive_title = "Pronto para receber arquivos",
        my_ip_search_devices = "Procurando dispositivos",
        my_ip_permission_dialog_text = "Esta permissão é necessária para o funcionamento do aplicativo. Permitir?",
        my_ip_battery_optimization_dialog_text = "A otimização de bateria está ativada. Recomendamos fortemente desativá-la para evitar possíveis interrupções na transferência de arquivos.\nVocê precisará abrir as configurações, encontrar Wender e desativar a otimização.\nDeseja abrir as configurações agora?",
        my_ip_battery_optimization_dialog_ignore = "Ignorar",
        my_ip_restarting = "Aplicando…",
        search_friend_device_title = "Procurando dispositivos…",
        search_friend_device_note = "Inicie o Wender em outro dispositivo",
        search_friend_device_connecting = "Conectando…",
        version_checkout_error = "Erro ao verificar atualizações",
        new_version_available_message = "Nova versão %1\$s (%2\$d) disponível.\nNovidades:\n%3\$s",
        new_version_available_update = "Atualizar",
        manual_input_title = "Inserir IP",
        manual_input_text = "Insira o endereço IP e pressione 'Conectar'",
        manual_input_connect = "Conectar",
        ip_address_example = "ex. 192.168.0.1",
        permissions_allow = "Permitir",
        permissions_settings_dialog_text = "Acesso negado. Deseja abrir as configurações para permitir o acesso?",
        permissions_settings_dialog_ok = "Abrir configurações",
        permission_write_description = "Para salvar arquivos e pastas recebidos, o aplicativo precisa de permissão para gravação.",
        permission_camera_description = "A permissão de câmera é necessária para escanear códigos QR.",
        permission_nearby_wifi_devices_description = "O aplicativo precisa de permissão para procurar dispositivos usando WiFi Direct.",
        permission_fine_location_description = "O uso de WiFi Direct requer permissão para acessar a localização.",
        wifi_permission_message = "Para usar o WiFi Direct, o aplicativo precisa de permissão para gerenciar o estado do WiFi.",
        permission_post_notifications = "Para que o aplicativo possa transferir arquivos em segundo plano, é necessária permissão para exibir notificações. A notificação pode ser desativada posteriormente.",
        qr_ip_text = "Abra o código QR no Wender em outro dispositivo e escaneie-o para estabelecer a conexão",
        qr_ip_title = "Escanear QR",
        scan_wrong_qr_error = "Código QR incorreto",
        request_files_access_description = "Escolha uma pasta onde os arquivos recebidos serão salvos.",
        request_files_access_set_directory = "Escolher pasta",
        request_files_access_current_directory = "Pasta:",
        request_files_access_no_uri_error = "Não é possível usar esta pasta, escolha outra",
        request_files_access_not_granted_error = "Permissão não concedida, escolha outra pasta",
        request_files_access_success = "Pasta selecionada com sucesso",
        request_files_access_not_settled = "Não selecionado",
        request_files_access_documents_title = "Usar Documents/Wender",
        request_files_access_documents_description = "Recomendado. É a forma mais rápida de salvar os arquivos recebidos. Alguns TVs não suportam a função de seleção de pasta.",
        scan_title = "Escanear QR",
        scan_description = "Escaneie o QR de outro dispositivo para estabelecer a conexão",
        host_open_cam_start = "Abrir câmera",
        options_screen_settings = "Configurações",
        options_screen_about = "Sobre o aplicativo",
        options_screen_ad_text = "Você pode assistir a um vídeo curto para desativar banners por uma semana",
        options_screen_ad_button = "Desativar anúncios",
        direct_title = "WiFi Direct",
        direct_discovery_error = "Erro ao descobrir",
        direct_connected = "Conectado",
        direct_no_connection_retry = "Sem conexão, tentar novamente?",
        direct_refresh = "Atualizar",
        direct_connection_failed = "Não foi possível conectar ao dispositivo selecionado",
        about_title = "Sobre o aplicativo",
        about_description = "Aplicativo simples para transferir arquivos e pastas entre Android ou Windows via WiFi",
        about_feedback = "Feedback",
        links_description = "Nosso aplicativo já está disponível para iPhone, iPad, macOS, Windows, Android e Android TV! Basta clicar no botão abaixo para baixar a versão necessária ou compartilhá-la com seus amigos.",
        links_description2 = "Wender permitirá que você experimente alta velocidade de transferência, mesmo para arquivos grandes e pastas inteiras. Compartilhe fotos, vídeos, documentos e muito mais instantaneamente — sem cabos, apenas velocidade e conveniência!",
        links_copied_successfully = "Link copiado com sucesso",
        add_files_variant_explorer = "Escolher arquivos",
        file_choose_pick_gallery = "Galeria",
        add_files_variant_directory = "Escolher pasta",
        send_add_files = "Adicionar arquivos",
        file_choose_delete_all_files = "Excluir tudo",
        send_start = "Enviar",
        send_analyzing = "Analisando…",
        send_sent_successfully = "Enviado com sucesso",
        send_analyzing_error = "Alguns arquivos estão indisponíveis para leitura",
        receiving_success = "Todos os arquivos foram recebidos com sucesso",
        transfer_files_footer_count_title = "Arquivos",
        transfer_files_footer_size_title = "Tamanho",
        transfer_files_footer_time_title = "Tempo",
        transfer_files_footer_speed = "Velocidade: ~%1\$s",
        transfer_file_transfer_manual_stop = "Cancelado pelo usuário",
        transfer_close = "Concluído",
        transfer_view = "Visualizar",
        transfer_result_stats = "%1\$s em %2\$s",
        history_title = "Histórico",
        history_empty = "Os arquivos recebidos aparecerão aqui",
        history_clear_dialog_message = "Limpar histórico?",
        history_clear_dialog_ok = "Limpar",
        notification_progress_title = "Status da transferência",
        notification_progress_description = "Exibido apenas durante a transferência ou recebimento de arquivos",
        notification_state_idle = "Aguardando",
        notification_state_connect = "Conectando…",
        notification_state_send = "Enviando…",
        notification_state_waiting_for_receiving = "Aguardando recebimento…",
        notification_state_receive = "Recebendo…",
        notification_state_transfer_success = "Concluído",
        notification_state_transfer_fail = "Erro",
        notification_result_title = "Resultado",
        notification_result_description = "Notificação quando a transferência for concluída",
        notification_error_send_failed_message = "Erro ao enviar: %s",
        notification_error_receive_failed_message = "Não foi possível iniciar o servidor de recebimento: %s",
        notification_error_file_unavailable_message = "Erro ao receber: %s",
        premium_checkout_error = "Não foi possível verificar a licença da versão Premium (motivo %d). Use o Wender gratuito",
        notification_success_receive_message = "Arquivos recebidos com sucesso",
        notification_success_send_message = "Arquivos enviados com sucesso",
        settings_title = "Configurações",
        settings_dark_mode_title = "Tema",
        settings_dynamic_colors_title = "Cores dinâmicas",
        settings_dynamic_colors_description = "Usar cores do tema do sistema",
        settings_choose_path_title = "Pasta para arquivos recebidos",
        settings_choose_path_description = "Definir pasta para arquivos recebidos",
        settings_create_directory_for_every_receiving_title = "Pasta separada para cada transferência",
        settings_create_directory_for_every_receiving_description = "Criar uma pasta separada para cada recepção de arquivo. Ajuda a evitar a sobrescrição de arquivos com nomes iguais",
        settings_start_up_menu = "Menu inicial",
        settings_start_up_menu_description = "Mostrar menu ao iniciar com várias opções úteis (por exemplo, 'Ativar WiFi')",
        settings_open_received_file = "Abrir arquivo recebido",
        settings_open_received_file_description = "Oferecer abrir o arquivo no aplicativo associado quando um único arquivo for enviado",
        settings_language_title = "Idioma",
        settings_show_splash_title = "Mostrar tela de abertura",
        settings_show_splash_description = "Se você deseja um início mais rápido do aplicativo, pode desativar a tela de abertura",
        settings_show_ip_info_before_send_title = "Mostrar tela de IP",
        settings_show_ip_info_before_send_description = "Você pode clicar no IP se ele for detectado incorretamente",
        settings_use_first_found_device_title = "Usar primeiro dispositivo encontrado",
        settings_use_first_found_device_description = "Selecionar automaticamente o primeiro dispositivo encontrado durante a pesquisa",
        settings_action_type = "Ação padrão",
        settings_action_type_ask = "Perguntar toda vez",
        settings_action_type_send = "Sempre enviar",
        settings_action_type_receive = "Sempre receber",
        settings_ad_type = "Tipo de anúncio",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Intersticial",
        choose_action_title = "O que você deseja fazer?",
        choose_action_send = "Enviar",
        choose_action_receive = "Receber",
        choose_action_files_added = "Arquivos adicionados: %1\$d",
        units_file_size = units,
        units_speed = speedUnits,
        units_time = timeUnits
    )
}
