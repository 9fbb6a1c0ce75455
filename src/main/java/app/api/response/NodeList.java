/*
 * Holds a list of FaqCategory nodes, given through the one-argument constructor or setNodes.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;

import java.util.ArrayList;

public class NodeList extends BaseResponse {

    /**
     * The no-argument constructor leaves this null until setNodes runs.
     */
    private ArrayList<FaqCategory> nodes;

    public NodeList() {
    }

    public void setNodes(ArrayList<FaqCategory> nodes) {
        this.nodes = nodes;
    }

    public ArrayList<FaqCategory> getNodes() { return nodes; }

    public NodeList(ArrayList<FaqCategory> nodes) {
        this.nodes = nodes;

    }
}
