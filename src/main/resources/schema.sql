CREATE TABLE IF NOT EXISTS bc_enclosure (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    from_id BIGINT NOT NULL,
    from_type INT NOT NULL,
    extend_type INT,
    name VARCHAR(255),
    file_type INT NOT NULL DEFAULT 0,
    path VARCHAR(500),
    order_number INT,
    page_number INT,
    region VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS bc_enclosure_marking (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    from_id BIGINT,
    unique_key VARCHAR(255),
    content TEXT
);

CREATE TABLE IF NOT EXISTS bc_third_json (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    object_id BIGINT,
    desc_json TEXT,
    object_type INT,
    thirdparty_type INT
);
