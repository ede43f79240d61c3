/*
 * Supplies new TosViewModel instances on request.
 */
package tos;

interface TosViewModelProvider {
    TosViewModel createViewModel();
}
