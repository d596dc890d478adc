package com.cyvano.vpn.module.openvpn.api.configuration

import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment

/** Lines of an OpenVPN configuration file. */
class OpenVpnConfigurationAttachment : ConfigurationAttachment()
