package marketing

// The login and logout listeners as DefaultMarketingManager names them: the action each one runs
// is set with register.

typealias LoginListener = ActionListener

typealias LogoutListener = LogoutActionListener

fun ActionListener.register(block: () -> Unit) = setAction(block)

fun LogoutActionListener.register(block: () -> Unit) = setAction(block)
