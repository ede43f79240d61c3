/*
 * Component contract that hands out location prompts.
 */
package app.permissions;

public interface PromptComponent {
  LocationPrompt createPrompt();
}
