package com.dormeria.marketing

/**
 * Thrown when marketing is enabled but its configuration is missing values.
 */
internal class MarketingConfigurationMissingValuesException(configOptions: AirshipConfiguration) :
    Exception("Marketing is enabled but given not all override values are provided! \n $configOptions")
