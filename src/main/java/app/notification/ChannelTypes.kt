@file:JvmName("ChannelTypes")

package app.notification

import model.Channel

/** The Kotlin call form of [ChannelTypeMapper.toChannelType]. */
fun Channel.toChannelType(): ChannelType = ChannelTypeMapper.toChannelType(this)
