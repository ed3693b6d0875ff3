/*
 * Forwards each added, removed or changed Output to the host's outputManager; additions are also
 * debug-logged with the output's hash code.
 */
package com.norlavel.sign;

class OutputRelay implements OutputObserver {
    final OutputHost host;

    @Override
    public void onOutputAdded(Output output) {
        DebugLog.logDebug("eee", "addOutput : " + output.hashCode());
        this.host.outputManager.addOutput(output);
    }

    OutputRelay(OutputHost outputHost) {
        this.host = outputHost;
    }

    @Override
    public void onOutputRemoved(Output output) {
        this.host.outputManager.removeOutput(output);
    }

    @Override
    public void onOutputChanged(Output output) {
        this.host.outputManager.updateOutput(output);
    }
}
